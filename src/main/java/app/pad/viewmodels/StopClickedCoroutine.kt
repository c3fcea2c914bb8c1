/*
 * Stops the samples that have a recorded non-idle state, stores each state the player returns with
 * the current time, refreshes the UI state, then logs the click.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState

internal suspend fun PadSceneViewModel.handleStopPadsClicked() {
  // Samples without an entry in currentSampleStates are excluded by the null check, as are idle
  // ones.
  garleRex.stopSamples(
    samplesId = elbeniaWithSamples.samples.filter { sample ->
      currentSampleStates[sample.id] != null &&
        currentSampleStates[sample.id]?.state != SampleState.IDLE
    }.map { it.id }.toIntArray()
  ).forEach { newSampleState ->
    currentSampleStates.put(
      newSampleState.sampleId,
      CurrentSampleState(newSampleState.newState, System.currentTimeMillis())
    )
  }
  updateState()
  analyticsManager.trackEvent("pad_stop_click")
}
