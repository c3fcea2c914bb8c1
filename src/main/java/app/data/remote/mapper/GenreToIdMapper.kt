package app.data.remote.mapper

import app.elbenia.model.Genre
import app.function.SuspendTransformer

/** Maps a [Genre] to the genre id the API takes. */
class GenreToIdMapper : SuspendTransformer<Genre, Int> {
    override suspend fun transform(input: Genre): Int = input.genreId
}
