package app.elbenia.model

import java.util.Locale
import tech.torravel.groovyloops.R

/** The music genre of a sound pack; [genreId] is the id the backend and the database use. */
enum class Genre(val genreId: Int, val titleRes: Int) {
    EDM(1, R.string.genre_edm),
    HipHop(2, R.string.genre_hip_hop),
    Trap(3, R.string.genre_trap),
    House(4, R.string.genre_house),
    Dubstep(5, R.string.genre_dubstep),
    Techno(6, R.string.genre_techno),
    DrumNBass(7, R.string.genre_drum_n_bass),
    Electronic(8, R.string.genre_electronic),
    Chillout(9, R.string.genre_chillout),
    Latin(10, R.string.genre_latin),
    UkDrill(11, R.string.genre_uk_drill),
    Other(12, R.string.genre_other);

    /** A genre's picture in the onboarding list (a placeholder of its own colour, with its name). */
    val drawableRes: Int?
        get() = when (this) {
            EDM -> R.drawable.ob_genre_edm
            HipHop -> R.drawable.ob_genre_hip_hop
            Trap -> R.drawable.ob_genre_trap
            House -> R.drawable.ob_genre_house
            Dubstep -> R.drawable.ob_genre_dubstep
            Techno -> R.drawable.ob_genre_techno
            DrumNBass -> R.drawable.ob_genre_drum_n_bass
            Electronic -> R.drawable.ob_genre_electronic
            Chillout -> R.drawable.ob_genre_chillout
            Latin -> R.drawable.ob_genre_latin
            UkDrill -> R.drawable.ob_genre_uk_drill
            Other -> R.drawable.ob_genre_other
        }

    val analyticsName: String
        get() = name.lowercase(Locale.ROOT)

    companion object {
        /** An id the app doesn't know stands for [Other]. */
        fun fromGenreId(genreId: Int): Genre = entries.firstOrNull { it.genreId == genreId } ?: Other

        fun fromId(id: Int): Genre = fromGenreId(id)
    }
}
