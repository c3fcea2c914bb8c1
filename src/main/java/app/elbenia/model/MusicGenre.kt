/*
 * Lists music genres, each tied to a drawable resource, with a lowercase analytics name derived
 * from the constant.
 */
package app.elbenia.model

import java.util.Locale
import tech.torravel.groovyloops.R

public enum class MusicGenre(
    public val drawableRes: Int,
) {
    ROCK(R.drawable.new_genre_rock),
    JAZZ(R.drawable.new_genre_jazz),
    PHONK(R.drawable.new_genre_phonk),
    MODERN_CLASSIC(R.drawable.new_genre_modern_classic),
    LO_FI_HIP_HOP(R.drawable.new_genre_lofi),
    SYNTHWAVE(R.drawable.new_genre_synthwave);

    public val analyticsName: String
        get() {
            // ROOT locale keeps casing device-independent: LO_FI_HIP_HOP becomes lo_fi_hip_hop.
            return name.lowercase(Locale.ROOT)
        }
}
