package torravel.tech.beatmaker.presentation.onboarding

import app.onboarding.RootObViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Body that RootObFragment.showSpecialOffer launches: records that the special offer was shown. */
class SpecialOfferCoroutine(
    private val viewModel: RootObViewModel,
    private val fromPayment: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.specialOfferWasShown(fromPayment)
    }
}
