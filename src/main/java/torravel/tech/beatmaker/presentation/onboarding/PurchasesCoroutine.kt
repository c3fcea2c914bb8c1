package torravel.tech.beatmaker.presentation.onboarding

import app.billing.model.Purchase as Purchase2
import app.onboarding.RootObViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body that RootObFragment launches for the purchases made on an onboarding paywall: the user signs
 * up with them (RootObViewModel.signUp). screenName is the paywall the purchase came from.
 */
class PurchasesCoroutine(
    private val viewModel: RootObViewModel,
    private val purchases: List<Purchase2>,
    private val screenName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signUp(purchases.toSet())
    }
}
