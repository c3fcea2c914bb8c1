/*
 * Bundles the library contents: Elbenia lists grouped by Genre, a list mixed for the user, and an
 * optional set of genres with new releases. The map and the list are required and null-checked,
 * but the set may be null. equals, hashCode and toString use all three fields.
 */
package app.elbenia.model;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LibraryData {
    public final Map<Genre, List<Elbenia>> genresMap;
    public final List<Elbenia> mixedForUserTracks;
    public final Set<Genre> genresWithNewReleases;

    public LibraryData(
            Map<Genre, ? extends List<Elbenia>> genresMap,
            List<Elbenia> mixedForUserTracks,
            Set<? extends Genre> genresWithNewReleases
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genresMap, "genresMap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mixedForUserTracks, "mixedForUserTracks");
        // The casts only widen the declared generic types; they neither copy nor check the
        // elements, so the stored map and set are the caller's own objects.
        this.genresMap = (Map<Genre, List<Elbenia>>) (Map) genresMap;
        this.mixedForUserTracks = mixedForUserTracks;
        // No null check here, so genresWithNewReleases may be null and readers must allow for
        // that.
        this.genresWithNewReleases = (Set<Genre>) genresWithNewReleases;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LibraryData)) return false;

        LibraryData libraryData = (LibraryData) object;

        // Map equality follows the Map contract: the same keys mapping to equal lists, regardless
        // of iteration order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.genresMap, libraryData.genresMap))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mixedForUserTracks, libraryData.mixedForUserTracks))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.genresWithNewReleases, libraryData.genresWithNewReleases))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = genresMap.hashCode();
        result = 31 * result + mixedForUserTracks.hashCode();
        // A null set hashes as 0, matching the null-tolerant comparison in equals.
        result = 31 * result + (genresWithNewReleases == null ? 0 : genresWithNewReleases.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LibraryData(genresMap=");
        stringBuilder.append(genresMap);
        stringBuilder.append(", mixedForUserTracks=");
        stringBuilder.append(mixedForUserTracks);
        stringBuilder.append(", genresWithNewReleases=");
        stringBuilder.append(genresWithNewReleases);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
