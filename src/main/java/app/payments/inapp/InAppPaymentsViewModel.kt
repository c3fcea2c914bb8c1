/*
 * Holds the in-app payment screen's state: the live user profile and screen data loaded once on
 * creation. It also offers actions to validate purchases and to record that the special offer was
 * shown. All work goes through BaseViewModel's launch. The screen-data load runs on
 * Dispatchers.IO, and its result is assigned after withContext returns, back in the launching
 * coroutine's context.
 */
package app.payments.inapp

import torravel.tech.beatmaker.domain.model.ScreenData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.billing.model.Purchase as Purchase2
import app.domain.interactor.OnboardingInteractor
import app.domain.interactor.SpecialOfferShownInteractor
import app.domain.interactor.UserCacheInteractor
import app.domain.interactor.UserObserver
import app.domain.interactor.ValidatePurchaseInteractor
import app.domain.interactor.invoke
import app.elbenia.model.UserProfile
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InAppPaymentsViewModel(
    private val getInappPaymentScreenData: OnboardingInteractor,
    private val purchaseInteractor: ValidatePurchaseInteractor,
    val restorePurchaseInteractor: UserCacheInteractor,
    val analyticsManager: AnalyticsManager,
    private val specialOfferShown: SpecialOfferShownInteractor,
    getUpdatableUserInteractor: UserObserver
) : BaseViewModel() {

    val updatableUser: MutableLiveData<UserProfile> = MutableLiveData()
    val screenData: MutableLiveData<ScreenData> = MutableLiveData()

    init {
        // Forwards values from the user observer's flow into updatableUser through
        // subscribeToFlow.
        subscribeToFlow(updatableUser, getUpdatableUserInteractor.observeUser())
        launch {
            screenData.value = withContext(Dispatchers.IO) { getInappPaymentScreenData.invoke() }
        }
    }

    /**
     * showLoading = true is passed so launch can show its loading state while validation runs.
     * RestorePurchasesContinuation calls this after a successful restore.
     */
    fun purchase(purchases: Set<Purchase2>) = launch(showLoading = true) {
        purchaseInteractor.invoke(purchases)
    }

    /**
     * Marks the offer as shown before logging special_offer_show, with source push or
     * inner_payment depending on fromPush.
     */
    fun specialOfferWasShown(fromPush: Boolean) = launch {
        specialOfferShown.invoke()
        analyticsManager.trackEvent(
            name = "special_offer_show",
            body = mapOf("source" to (if (fromPush) "push" else "inner_payment")))
    }
}
