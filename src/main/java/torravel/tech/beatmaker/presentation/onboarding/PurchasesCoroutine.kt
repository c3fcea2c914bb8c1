package torravel.tech.beatmaker.presentation.onboarding

import app.billing.model.Purchase as Purchase2
import app.onboarding.RootObViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body that RootObFragment launches for the purchases made on an onboarding paywall: the user signs
 * up with them (RootObViewModel.signUp), and once that succeeded the onboarding ends and Home opens,
 * as for purchases already owned. screenName is the paywall the purchase came from; the paywall's
 * BillingViewModel has already tracked the purchase under it.
 */
class PurchasesCoroutine(
    private val viewModel: RootObViewModel,
    private val purchases: List<Purchase2>,
    private val screenName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed sign-up ends its job cancelled (the error is shown) and the paywall stays.
        if (!viewModel.signUp(purchases.toSet()).apply { join() }.isCancelled) viewModel.finishOnboarding(null)
    }
}
