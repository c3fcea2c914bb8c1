package app.onboarding.genres

import app.ui.genre.GenreUiWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FavoriteGenresViewModel.updateGenresList() {
    // The mapping runs on Dispatchers.Default; genreItems is written only after it returns, in the
    // caller's context. The selection is copied first, as taps change it on the main thread.
    val selected = selectedGenres.toSet()
    val genreStates = withContext(Dispatchers.Default) {
        genres.map {
            GenreUiWrapper(
                    id = it.genreId,
                    name = it.titleRes,
                    image = it.drawableRes ?: 0,
                    state = it in selected
            )
        }
    }
    genreItems.value = genreStates
}

/** The body FavoriteGenresViewModel.fetchGenres launches: updateGenresList above. */
class UpdateGenresListContinuation(
    private val viewModel: FavoriteGenresViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateGenresList()
}

/** The list item under the names updateGenresList gives its fields. */
private fun GenreUiWrapper(id: Int, name: Int, image: Int, state: Boolean) = app.ui.genre.GenreUiWrapper(id, name, image, state)
