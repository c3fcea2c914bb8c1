package app.android.core.presentation.main

import app.main.MainActivityViewModel
import app.main.checkIfShouldShowInterstitial
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What RewardedResultCallback launches on the main view model once a rewarded ad was watched: it
 * asks whether an interstitial may follow (adAllowed), which the inner paywall observes to finish
 * without a purchase.
 */
class GrantRewardBlock(
    private val viewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkIfShouldShowInterstitial()
    }
}
