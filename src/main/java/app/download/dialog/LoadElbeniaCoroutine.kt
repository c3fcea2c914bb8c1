/*
 * Starts playback unless the player is already playing or loading, records a start time and sets a
 * zero-progress loading state. It then collects the fetch result on the IO dispatcher, and a
 * nested collector turns each SampleLoadState into a DownloadState. The start time must be set
 * before collection, because the collector passes it to the tracking calls.
 */
package app.download.dialog

import app.domain.interactor.FetchElbeniaCoroutine
import app.playback.PlaybackState
import app.elbenia.model.SampleLoadState
import app.state.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Coroutine for loading all necessary data
 */
class LoadElbeniaCoroutine(
    private val viewModel: DownloadElbeniaViewModel,
    private val showResult: Boolean,
    completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val playerState = viewModel.playerState.value
        if (playerState != PlaybackState.PLAYING && playerState != PlaybackState.LOADING) {
            viewModel.playElbenia()
        }

        viewModel.startTime = org.threeten.bp.LocalTime.now()
        viewModel.errorState.value = DownloadState.Loading(0)

        withContext(
            Dispatchers.IO,
            FetchElbeniaCoroutine(
                viewModel.fetchElbeniaUseCase,
                viewModel.elbeniaId
            )
        ).collect(LoadElbeniaCollector(viewModel, showResult))
    }

    class LoadElbeniaCollector(
        private val viewModel: DownloadElbeniaViewModel,
        private val showResult: Boolean
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Every emitted value must be a SampleLoadState; anything else, including null, makes
            // the cast throw ClassCastException.
            val state = value as SampleLoadState

            // Loading passes its progress straight through, so Loading(40) becomes
            // DownloadState.Loading(40). Idle counts as a failure, while every other state counts
            // as success and is tracked with "success".
            viewModel.errorState.value = when (state) {
                is SampleLoadState.Loading -> {
                    DownloadState.Loading(state.progress)
                }

                is SampleLoadState.Idle -> {
                    viewModel.trackLoadFail(viewModel.startTime)
                    DownloadState.Stopped.INSTANCE
                }

                else -> {
                    viewModel.trackDialogClose(viewModel.startTime, "success")
                    DownloadState.Downloaded(showResult)
                }
            }
        }
    }
}
