package app.pad.viewmodels

internal suspend fun PadSceneViewModel.loadElbenia() {
    // A null result returns early, leaving the previous elbenia, live data and state untouched.
    elbeniaWithSamples = getElbeniaWithSamples.loadElbeniaWithSamples(padIndex) ?: return
    elbeniaLiveData.value = elbeniaWithSamples
    updateState()
}
