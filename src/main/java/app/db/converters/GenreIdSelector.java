/*
 * Kotlin one-argument function (arity 1 passed to Lambda) that turns a Genre into its genre id as
 * decimal text. GenreListConverter passes the shared INSTANCE to joinToString.
 */
package app.db.converters;

import app.elbenia.model.Genre;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GenreIdSelector extends Lambda implements Function1 {
    public static final GenreIdSelector INSTANCE = new GenreIdSelector();

    public GenreIdSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        Genre genre = (Genre) it;
        return String.valueOf(genre.getGenreId());
    }
}
