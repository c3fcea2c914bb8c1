/*
 * Checks that a genre list is stored in one text column as comma-separated ids in list order and
 * parsed back unchanged, and that an empty list and a null column both map to null.
 */
package app.db.converters

import app.elbenia.model.Genre
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GenreListConverterTest {
    private val converter = GenreListConverter()

    @Test
    fun genresSurviveTheDatabaseColumn() {
        val genres = listOf(Genre.Trap, Genre.DrumNBass, Genre.Other)
        val column = converter.joinGenreIds(genres)
        assertEquals("3,7,12", column)
        assertEquals(genres, converter.parseGenres(column))
    }

    @Test
    fun noGenresIsNoColumnValue() {
        assertNull(converter.joinGenreIds(emptyList()))
        assertNull(converter.parseGenres(null))
    }
}
