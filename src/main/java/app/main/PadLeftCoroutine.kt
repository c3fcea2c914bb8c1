package app.main

import app.main.screen.ScreenState
import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.onPadLeft() {
    suppressAdCheck = false
    // Acts only when a timer expired while suppressed; the 5 s wait then precedes the deferred
    // interstitial.
    if (!pendingInterstitial) return

    if (canShowInterstitial()) {
        delay(5000)
        mainEvents.l(ScreenState.LibraryScreenState)
    }
}
