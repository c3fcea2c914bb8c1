/*
 * Finishes the genre poll: it reports the picked genres to analytics, marks the poll as done and
 * fires the completion event. ConfirmGenresCoroutine wraps that work as a coroutine body that
 * starts on the continuation passed to invoke.
 */
package app.home.library.genrepoll

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun GenrePollViewModel.PollCompletion() {
    // The event and the user property both receive this same analyticsName list.
    val selectedGenres = this.selectedGenres.map { it.analyticsName }
    analyticsManager.trackEvent("new_genres_vote_click", mapOf("genres" to selectedGenres))
    analyticsManager.setUserProperties(mapOf("desired_genres" to selectedGenres))
    genrePollCompeted()
    // Fires only after genrePollCompeted returns, so a thrown error sends no event.
    pollCompletionEvent.value = Unit
}

/** The vote button's coroutine: runs PollCompletion in the view model's scope. */
class ConfirmGenresCoroutine(
    private val viewModel: GenrePollViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /**
     * Returns PollCompletion's result, or the suspension marker if it suspends.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { viewModel.PollCompletion() }).startCoroutineUninterceptedOrReturn(continuation)
}
