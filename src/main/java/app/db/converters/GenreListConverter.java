package app.db.converters;

import app.elbenia.model.Genre;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GenreListConverter {
    public final List<Genre> parseGenres(String genres) {
        // Null input gives null, not an empty list.
        if (genres == null) return null;
        Iterable<String> splitGenres = kotlin.text.StringsKt.z(genres, new String[]{","}, false, 0, 6);
        Collection result = new ArrayList(q.g.b.f.a.Z(splitGenres, 10));
        for (String splitGenre : splitGenres) {
            // Pieces are parsed as decimal ints, so "3,7" gives genres 3 and 7. A piece like " 7"
            // throws NumberFormatException.
            Genre element = Genre.Companion.fromGenreId(Integer.parseInt(splitGenre));
            result.add(element);
        }
        return kotlin.collections.CollectionsKt.toList(result);
    }

    public final String joinGenreIds(List<? extends Genre> genres) {
        // Ids are joined with the same "," that parseGenres splits on.
        String result = genres == null ? null : t.q.h.t(genres, ",", null, null, 0, null
            , GenreIdSelector.INSTANCE, 30);
        return result == null || kotlin.text.StringsKt.isBlank(result) ? null : result;
    }
}
