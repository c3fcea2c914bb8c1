/*
 * Fills currentSampleStates with one entry per sample, each stamped with the current time. A
 * refresh with saved recent states restores those states and calls updateState; otherwise every
 * sample of elbeniaWithSamples starts IDLE and updateState is not called.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState

internal suspend fun PadSceneViewModel.padInitialized(refreshing: Boolean) {
    val recentStates = recentStatesLiveData.value
    // A null or empty list takes the IDLE branch even when refreshing.
    if (refreshing && recentStates?.isNotEmpty() == true) {
        for (state in recentStates) {
            currentSampleStates[state.sampleId] = CurrentSampleState(
                state = state.sampleState,
                updatedAt = System.currentTimeMillis(),
            )
        }
        updateState()
    } else {
        for (sample in elbeniaWithSamples.samples) {
            currentSampleStates[sample.id] = CurrentSampleState(
                state = SampleState.IDLE,
                updatedAt = System.currentTimeMillis(),
            )
        }
    }
}
