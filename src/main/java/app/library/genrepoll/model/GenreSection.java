/*
 * Represents one genre's list of soundpack wrappers as a section. Its id comes from the genre's
 * getGenreId and its title from the genre. Equality and hash use the genre reference and the list.
 */
package app.library.genrepoll.model;

import app.elbenia.model.Genre;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenreSection extends ElbeniaSection {
    public final Genre genre;
    /**
     * Shadows ElbeniaSection.soundpacks. Both fields get the same list, and getSoundpacks
     * returns this one.
     */
    public final List<ElbeniaUiWrapper> soundpacks;

    public GenreSection(Genre genre2, List<ElbeniaUiWrapper> soundpacks2) {
        // getGenreId runs before the null check, so a null genre fails with a plain
        // NullPointerException from this call rather than from the parameter check.
        super(genre2.getGenreId(), soundpacks2);
        Intrinsics.checkNotNullParameter(genre2, "genre");
        Intrinsics.checkNotNullParameter(soundpacks2, "soundpacks");
        this.genre = genre2;
        this.soundpacks = soundpacks2;
    }

    @Override
    public int getTitleRes() {
        return this.genre.getTitleRes();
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
        if (!(other instanceof GenreSection)) {
            return false;
        }
        // Genres are compared by reference, while the lists use List.equals, which compares
        // elements in order.
        if (this.genre != ((GenreSection) other).genre) {
            return false;
        }
        if (!Intrinsics.areEqual(getSoundpacks(), ((GenreSection) other).getSoundpacks())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a genre hash of 2 and a list hash of 3 give 2*31+3 = 65.
        return (this.genre.hashCode() * 31) + getSoundpacks().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenreSection(genre=");
        builder.append(this.genre);
        builder.append(", soundpacks=");
        builder.append(getSoundpacks());
        builder.append(')');
        return builder.toString();
    }
}
