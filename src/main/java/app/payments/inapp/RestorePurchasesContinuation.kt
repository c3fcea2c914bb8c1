/*
 * Restores a set of purchases for InAppPaymentsViewModel. An empty set is rejected with an
 * ErrorCodeException carrying a no-subscriptions string resource. Otherwise the restore interactor
 * runs on Dispatchers.IO, and restored purchases go to purchase for validation.
 */
package app.payments.inapp

import app.billing.model.Purchase as Purchase2
import app.ui.recycler.ErrorCodeException
import app.domain.interactor.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.groovyloops.R

class RestorePurchasesContinuation(
    private val purchases: Set<Purchase2>,
    private val viewModel: InAppPaymentsViewModel,
    private val screen: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (purchases.isEmpty()) {
            throw ErrorCodeException(R.string.paywall_restore_no_subscriptions)
        }
        val isRestored = withContext(Dispatchers.IO) {
            viewModel.restorePurchaseInteractor.invoke(
                purchases
            )
        }
        // purchase is not a suspend function, so this call does not wait for validation before the
        // tracking below runs.
        if (isRestored) {
            viewModel.purchase(purchases)
        }

        // One restore event is tracked per purchase, with its storeId and the screen name, whether
        // or not the restore succeeded.
        purchases.forEach { purchase ->
            viewModel.analyticsManager.trackEvent(
                "unlock__any_plan__restore", mapOf(
                    "product" to purchase.storeId,
                    "screen" to screen
                )
            )
        }
    }

}
