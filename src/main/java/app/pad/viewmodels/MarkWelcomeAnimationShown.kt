package app.pad.viewmodels

internal suspend fun PadViewModel.markWelcomeAnimationShown() {
    // Keyed by elbeniaId, so the flag is saved separately for each elbenia.
    saveWelcomeAnimationShown(elbeniaId)
}
