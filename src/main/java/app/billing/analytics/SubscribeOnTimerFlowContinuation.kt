/*
 * Adds each elapsed-milliseconds tick to the view model's lastRequestTime; once the total reaches
 * refreshIntervalMs, it clears connectionOpening and may raise purchaseErrorEvent.
 */
package app.billing.analytics

import app.domain.interactor.invoke
import com.app.beatmaker.presentation.payments.BillingViewModel
import org.threeten.bp.LocalDate

class SubscribeOnTimerFlowContinuation(
    private val viewModel: BillingViewModel
) : suspend (Long) -> Unit {
    override suspend fun invoke(it: Long) {
        viewModel.lastRequestTime += it
        // With 1000 ms ticks and a refreshIntervalMs of 5000, the fifth tick brings the total to
        // 5000 and enters this branch.
        if (viewModel.lastRequestTime >= viewModel.refreshIntervalMs) {
            viewModel.connectionOpening.set(false)
            val lastShownDate = viewModel.specialOfferLastShownDate.invoke()
            // fire only when no date is stored or the stored date is not today
            if (lastShownDate == null || !lastShownDate.toLocalDate().isEqual(LocalDate.now()))
                viewModel.purchaseErrorEvent.value = Unit
        }
    }
}
