/*
 * Checks on the default dispatcher whether the welcome animation was shown for elbeniaId and posts
 * the opposite to welcomeAnimationLive.
 */
package app.pad.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PadWelcomeAnimationCheck(
    private val viewModel: PadViewModel,
) {
    operator suspend fun invoke() {
        val wasHidden = withContext(Dispatchers.Default) {
            viewModel.wasWelcomeAnimationShown(viewModel.elbeniaId)
        }
        viewModel.welcomeAnimationLive.value = !wasHidden
    }
}
