/*
 * Caches the current pack and sample states, but only when some sample is in an active phase.
 */
package app.pad.viewmodels

import androidx.core.util.valueIterator
import app.domain.interactor.CurrentPackStatesCacheInteractor

/**
 * Saves the current state to cache.
 */
internal suspend fun PadSceneViewModel.persistCurrentState() {
  // With no active sample the cached states are left untouched.
  if (currentSampleStates.valueIterator().asSequence().any { state -> state.state.isActivePhase }) {
    updateCurrentPackStatesCache.execute(
      CurrentPackStatesCacheInteractor.PackStatesInput(
        elbenia = elbeniaWithSamples,
        samplesStates = currentSampleStates
      )
    )
  }
}
