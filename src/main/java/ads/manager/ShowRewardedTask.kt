package ads.manager

import ads.manager.RewardedAdManager.RewardedAdWrapper.LoadState
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class ShowRewardedTask(
    // Maximal tid att vänta på att en annons skall laddas, i millisekunder
    private val delayMillis: Long,
    private val ad: RewardedAdManager.RewardedAdWrapper,
    private val onFailed: (() -> Unit)?,
    private val onShown: (() -> Unit)?,
    private val onResult: ((Boolean) -> Unit)?
) {
    suspend fun run() {
        // Vänta (högst delayMillis) på att annonsen laddas
        val finalState = withTimeoutOrNull(delayMillis) {
            var state = ad.state

            while (state == LoadState.LOADING) {
                delay(100)
                state = ad.state
            }

            state
        } ?: ad.state
        // Read after the wait, so an ad that finished loading meanwhile is used.
        val rewardedAd: RewardedAd? = ad.rewardedAd

        // Om annonsen inte har laddats, anropa onFailed och returnera
        if (finalState != LoadState.LOADED || rewardedAd === null) {
            onFailed?.invoke()

            return
        }

        // Registrera en anpassad callback som uppdaterar tillståndet när annonsen visas eller ignoreras
        rewardedAd.fullScreenContentCallback = RewardedCallback(
            onShown,
            ad,
            onFailed,
            onResult
        )

        // Belöningsmottagare
        rewardedAd.show(ad.activity, RewardEarnedListener(ad))
    }
}
