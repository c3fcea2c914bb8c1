/*
 * Applies player actions: state changes are stored per sample and followed by one updateState
 * call, while audio errors are published as an exception on errors.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
import torravel.tech.beatmaker.utils.garleRex.model.PadAction

internal suspend fun PadSceneViewModel.handlePadAction(padAction: PadAction) {
  when (padAction) {
    is PadAction.StateChanged -> {
      // Taken once per action, so every update in this batch shares the same timestamp.
      val timeMs = System.currentTimeMillis()
      padAction.updates.forEach { newSampleState ->
        currentSampleStates.put(
          newSampleState.sampleId,
          CurrentSampleState(newSampleState.newState, timeMs)
        )
      }
      updateState()
    }
    is PadAction.AudioError -> {
      errors.value = IllegalStateException()
    }
    else -> {}
  }
}
