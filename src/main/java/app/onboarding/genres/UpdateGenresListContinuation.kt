package app.onboarding.genres

import app.ui.genre.GenreUiWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FavoriteGenresViewModel.updateGenresList() {
    // The mapping runs on Dispatchers.Default; genreItems is written only after it returns, in the
    // caller's context.
    val genreStates = withContext(Dispatchers.Default) {
        genres.map {
            GenreUiWrapper(
                    id = it.genreId,
                    name = it.titleRes,
                    image = it.drawableRes ?: 0,
                    state = it in selectedGenres
            )
        }
    }
    genreItems.value = genreStates
}
