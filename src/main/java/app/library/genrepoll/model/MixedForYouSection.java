/*
 * Groups a mixed list of soundpack wrappers under the fixed id -100500 and the mixed library
 * title, with a flag for showing a background. Equality, hash and text use only the flag and the
 * list, so two instances with the same flag and equal lists are equal.
 */
package app.library.genrepoll.model;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class MixedForYouSection extends ElbeniaSection {
    public final boolean shouldShowBackground;
    /**
     * Shadows ElbeniaSection.soundpacks and is set from the same argument.
     */
    public final List<ElbeniaUiWrapper> soundpacks;

    public MixedForYouSection(boolean shouldShowBackground2, List<ElbeniaUiWrapper> soundpacks2) {
        // The id is fixed here, unlike in GenreSection, where it comes from the genre.
        super(-100500, soundpacks2);
        Intrinsics.checkNotNullParameter(soundpacks2, "soundpacks");
        this.shouldShowBackground = shouldShowBackground2;
        this.soundpacks = soundpacks2;
    }

    @Override
    public int getTitleRes() {
        return R.string.library_section_mixed;
    }

    @Override
    public List<ElbeniaUiWrapper> getSoundpacks() {
        return this.soundpacks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MixedForYouSection)) {
            return false;
        }
        if (this.shouldShowBackground != ((MixedForYouSection) other).shouldShowBackground) {
            return false;
        }
        // List.equals compares elements in order, so the same wrappers in another order make the
        // sections unequal.
        if (!Intrinsics.areEqual(getSoundpacks(), ((MixedForYouSection) other).getSoundpacks())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.shouldShowBackground;
        // The flag counts as 1 or 0; for example, true with a list hash of 7 gives 1*31+7 = 38.
        int i = z ? 1 : 0;
        return (i * 31) + getSoundpacks().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MixedForYouSection(shouldShowBackground=");
        builder.append(this.shouldShowBackground);
        builder.append(", soundpacks=");
        builder.append(getSoundpacks());
        builder.append(')');
        return builder.toString();
    }
}
