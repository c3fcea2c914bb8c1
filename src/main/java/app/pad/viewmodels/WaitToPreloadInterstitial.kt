package app.pad.viewmodels

import kotlinx.coroutines.delay

/**
 * Unless the user is premium or a tutorial is due, waits five seconds and posts an interstitial
 * event, plus a rewarded one if flagged.
 */
internal suspend fun PadViewModel.waitToPreloadInterstitial() {
    if (isUserPremium()) return
    if (shouldShowTutorial()) return
    delay(5_000L)
    interstitialEvents.post(Unit)
    if (remoteConfig.isEnabled("ab_test_more_ads")) {
        rewardedEvents.post(Unit)
    }
}
