/*
 * Loads the elbenia for the view model's id with its samples and, when one comes back, stores it
 * in elbeniaState. Without auto-play it fires the dismiss event and resets the error state to
 * idle; with auto-play it starts sample loading instead.
 */
package app.download.dialog

import app.state.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Coroutine for fetching full elbenia information
 */
class FetchElbeniaInfoCoroutine(
    private val viewModel: DownloadElbeniaViewModel,
    completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // When no elbenia is returned, nothing is set, dismissed or tracked.
        viewModel.getElbeniaUseCase.loadElbeniaWithSamples(viewModel.elbeniaId)?.let { elbenia ->
            viewModel.elbeniaState.value = elbenia

            if (!viewModel.isAutoPlay) {
                viewModel.dismissEvent.value = Unit
                viewModel.errorState.value = DownloadState.Idle.INSTANCE
            } else {
                // Load samples
                viewModel.loadElbenia()
            }

            // Screen-load tracking is launched on viewModel.scope with the IO dispatcher, so
            // invoke returns without waiting for it.
            viewModel.scope.launch(Dispatchers.IO) {
                (TrackScreenLoaded(elbenia.elbenia, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
