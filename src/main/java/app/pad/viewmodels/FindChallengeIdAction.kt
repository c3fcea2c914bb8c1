/*
 * Fetches the challenge for the view model's elbeniaId off the main thread, then publishes it to
 * padState.
 */
package app.pad.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindChallengeIdAction(
    private val viewModel: PadViewModel
) {

    suspend operator fun invoke() {
        val challenge = withContext(Dispatchers.Default) {
            viewModel.getChallengeByElbeniaId(viewModel.elbeniaId)
        }
        // When the remote flag is off, padState becomes null, even if a challenge was found.
        viewModel.padState.value = if (viewModel.remoteConfig.getBoolean("ab_test_lessons_launch")) {
            challenge
        } else {
            null
        }
    }
}
