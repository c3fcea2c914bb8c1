/*
 * Sets a FavoriteGenresViewModel's genres to a fixed list of twelve genres, then calls its
 * fetchGenres. GetGenresContinuation wraps this as a suspending function of a CoroutineScope and
 * ignores both the scope and its completion argument.
 */
package app.onboarding.genres

import app.elbenia.model.Genre

private fun FavoriteGenresViewModel.getGenres() {
    genres = listOf(
            Genre.EDM,
            Genre.HipHop,
            Genre.Trap,
            Genre.House,
            Genre.Dubstep,
            Genre.Techno,
            Genre.DrumNBass,
            Genre.Electronic,
            Genre.Chillout,
            Genre.Latin,
            Genre.UkDrill,
            Genre.Other
    )
    // This call comes after the assignment, so the fetch step sees the new list.
    fetchGenres()
}

/** The body FavoriteGenresViewModel launches on creation: getGenres above. */
class GetGenresContinuation(
    private val viewModel: FavoriteGenresViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.getGenres()
}

private fun FavoriteGenresViewModel.fetchGenres() = FavoriteGenresViewModel.fetchGenres(this)
