/*
 * Converts genre lists to and from comma-joined genre id text, with GenreIdSelector giving each
 * element's text. For example, genres with ids 3 and 7 become "3,7", and splitting "3,7" gives 3
 * and 7, each looked up through fromGenreId.
 */
package app.db.converters;

import app.elbenia.model.Genre;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GenreListConverter {
    public final List<Genre> parseGenres(String genres) {
        if (genres == null) return null;
        Iterable<String> splitGenres = kotlin.text.StringsKt.split(genres, new String[]{","}, false, 0);
        Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(splitGenres, 10));
        for (String splitGenre : splitGenres) {
            Genre element = Genre.Companion.fromGenreId(Integer.parseInt(splitGenre));
            result.add(element);
        }
        return kotlin.collections.CollectionsKt.toList(result);
    }

    public final String joinGenreIds(List<? extends Genre> genres) {
        String result = genres == null ? null : kotlin.collections.CollectionsKt.joinToString(genres, ",", "", "", -1, "..."
            , GenreIdSelector.INSTANCE);
        // An empty list joins to blank text and is stored as null, so parseGenres never gets empty
        // text from this method.
        return result == null || kotlin.text.StringsKt.isBlank(result) ? null : result;
    }
}
