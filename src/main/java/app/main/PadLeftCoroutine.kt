/*
 * Clears ad suppression when the pad is left and replays an interstitial held back during
 * suppression, through the same mainEvents signal the timed path uses.
 */
package app.main

import app.main.screen.ScreenState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.onPadLeft() {
    suppressAdCheck = false
    if (!pendingInterstitial) return
    pendingInterstitial = false

    if (canShowInterstitial()) {
        delay(5000)
        // Suppression may return during the 5 s wait; the ad is then marked pending again instead
        // of being dropped.
        if (suppressAdCheck) {
            pendingInterstitial = true
            return
        }
        mainEvents.setValue(ScreenState.LibraryScreenState.INSTANCE)
    }
}

/** The pad-left job in the form BaseViewModel.launch takes it. */
class PadLeftCoroutine(private val viewModel: MainActivityViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onPadLeft()
}
