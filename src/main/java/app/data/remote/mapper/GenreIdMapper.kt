package app.data.remote.mapper

import app.elbenia.model.Genre
import app.function.SuspendTransformer

/** Maps a genre id of the API to the [Genre] it stands for. */
class GenreIdMapper : SuspendTransformer<Int, Genre> {
    override suspend fun transform(input: Int): Genre = Genre.fromGenreId(input)
}
