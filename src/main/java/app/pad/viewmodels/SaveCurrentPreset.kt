/*
 * Gets an initial preset name and posts it as a message event.
 */
package app.pad.viewmodels

internal suspend fun PadSceneViewModel.onSaveCurrentPreset() {
    val presetInitialName = getPresetInitialNameInteractor()
    messageEvents.post(presetInitialName)
}
