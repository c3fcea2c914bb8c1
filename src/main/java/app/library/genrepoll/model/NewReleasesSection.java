/*
 * Lists the genres with new releases as a section with the fixed id -102513 and the new releases
 * title. Equality, hash and text depend only on the genre set.
 */
package app.library.genrepoll.model;

import app.elbenia.model.Genre;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class NewReleasesSection extends Section {
    public final Set<Genre> genres;

    public NewReleasesSection(Set<? extends Genre> genres2) {
        super(-102513);
        Intrinsics.checkNotNullParameter(genres2, "genres");
        this.genres = (Set<Genre>) genres2;
    }

    @Override
    public int getTitleRes() {
        return R.string.library_section_new_releases;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewReleasesSection)) {
            return false;
        }
        // Set.equals ignores order, so the same genres in a different iteration order still count
        // as equal.
        if (!Intrinsics.areEqual(this.genres, ((NewReleasesSection) other).genres)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A set's hash is the sum of its elements' hashes, so the value does not depend on order
        // either.
        return this.genres.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewReleasesSection(genres=");
        builder.append(this.genres);
        builder.append(')');
        return builder.toString();
    }
}
