/*
 * Saves the pack and current sample states as a preset under the given title, reports the new
 * preset id to analytics, then emits a stopped preview state.
 */
package app.pad.viewmodels

import app.domain.interactor.PadStateInteractor
import app.home.music.records.model.PreviewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the current state using the preset title
 */
internal suspend fun PadSceneViewModel.savePreset(presetTitle: String) {
  val padSnapshot = PadStateInteractor.PadSnapshot(
    presetTitle,
    elbeniaWithSamples,
    currentSampleStates
  )
  // Saving runs on Dispatchers.IO; the returned id is used only in the analytics payload.
  val presetId = withContext(Dispatchers.IO) { savePresetInteractor.execute(padSnapshot) }
  analyticsManager.trackEvent(
    "preset_created",
    mapOf(
      "id" to presetId,
      "elbenia_title" to elbeniaWithSamples.elbenia.title
    )
  )

  // Runs only after the save returns.
  sampleEvents.value = PreviewState.Stopped.INSTANCE
}
