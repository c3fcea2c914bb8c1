/*
 * Maps a stored integer genre id back to its Genre through the companion lookup.
 */
package app.db.converters;

import app.elbenia.model.Genre;

public final class GenreMapper {
    public final Genre toGenre(int genreId) {
        return Genre.Companion.fromGenreId(genreId);
    }
}
