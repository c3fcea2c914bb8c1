/*
 * Forwards a rewarded ad's full-screen events to optional callbacks and updates the wrapper:
 * dismissal marks it shown and reports the reward flag, and a show failure marks it failed.
 */
package ads.manager

import ads.manager.RewardedAdManager.RewardedAdWrapper.LoadState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class RewardedCallback (
    private val onImpression: (() -> Unit)?,
    private val ad: RewardedAdManager.RewardedAdWrapper,
    private val onFailed: (() -> Unit)?,
    private val onResult: ((Boolean) -> Unit)?
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Markera som visad, rapportera belöningen och släpp annonsen
        ad.setState(LoadState.SHOWN)
        onResult?.invoke(ad.rewarded)
        // With the ad cleared, a later ShowRewardedTask calls onFailed instead of showing it
        // again.
        ad.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        ad.setState(LoadState.FAILED)
        onFailed?.invoke()
    }

    override fun onAdImpression() {
        onImpression?.invoke()
    }
}
