package app.onboarding

import app.analytics.AnalyticsManager
import app.domain.interactor.FavoriteGenresInteractor
import app.domain.interactor.FavoriteGenresInteractor.FavoriteGenresParams
import app.domain.interactor.NotificationsScheduler
import app.domain.interactor.NotificationsScheduler.ScheduleNotificationsParams
import app.domain.interactor.ObStateInteractor
import app.domain.interactor.SpecialOfferShownInteractor
import app.domain.interactor.SyncUserWorkerScheduler
import app.domain.interactor.SyncUserWorkerScheduler.SyncParams
import app.domain.interactor.UserCacheInteractor
import app.domain.interactor.UserObserver
import app.domain.interactor.UserPropertiesSyncScheduler
import app.elbenia.model.OnboardingFlow
import app.elbenia.model.UserProfile
import app.ui.BaseViewModel
import app.ui.launch
import app.ui.recycler.ErrorCodeException
import app.billing.model.Purchase2
import tech.torravel.groovyloops.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

class RootObViewModel(
    private val getObFlowInteractor: ObStateInteractor,
    private val signUpInteractor: FavoriteGenresInteractor,
    private val restorePurchaseInteractor: UserCacheInteractor,
    private val analyticsManager: AnalyticsManager,
    private val scheduleUserSyncInteractor: SyncUserWorkerScheduler,
    private val scheduleNotificationSchedulerInteractor: NotificationsScheduler,
    private val specialOfferShown: SpecialOfferShownInteractor,
    getUpdatableUserInteractor: UserObserver,
    private val scheduleUserPropertiesSync: UserPropertiesSyncScheduler
) : BaseViewModel() {

    private lateinit var obFlow: OnboardingFlow

    val obFlowData = MutableLiveData<OnboardingFlow>()

    val stepData = MutableLiveData<Int>()

    val userData = MutableLiveData<UserProfile>()

    private var signUpParams: FavoriteGenresParams = FavoriteGenresParams()

    init {
        // Once a user is available, schedule user sync and notifications
        subscribeToFlow(userData, getUpdatableUserInteractor.observeUser().debounce(UPDATABLE_USER_DELAY).onEach { user ->
            if (user != null) {
                scheduleUserSyncInteractor.schedulePeriodicSync(
                    SyncParams(
                        recordAdspiration = false
                    )
                )
                scheduleNotificationSchedulerInteractor.scheduleNotifications(
                    ScheduleNotificationsParams(
                        forEditSound = true
                    )
                )
            }
        })

        launch {
            // obFlow is set only after this IO call returns; reading it earlier throws
            // UninitializedPropertyAccessException.
            obFlow = withContext(Dispatchers.IO) {
                getObFlowInteractor()
            }
            obFlowData.value = obFlow
        }
    }

    fun signUp(purchases: Set<Purchase2>) = launch(showProgress = true) {
        // Each call copies the previous params, so fields not set here carry over from earlier
        // calls.
        signUpParams = signUpParams.copy(
            advertisingId = analyticsManager.advertisingId.value,
            appsflyerId = analyticsManager.getAppsFlyerId(),
            purchases = purchases
        )
        // A null result from the interactor ends sign-up here, so neither the sign-up event nor
        // the user-properties sync runs.
        val userInfo = withContext(Dispatchers.IO) { signUpInteractor(signUpParams) } ?: return@launch

        // Runs separately on IO so 'signUp' doesn't wait for it
        launch(Dispatchers.IO) {
            gb_trackUserSignUp(analyticsManager, userInfo.id)
        }

        scheduleUserPropertiesSync.scheduleUserPropertiesSync()
    }

    fun restorePurchases(purchases: Set<Purchase2>, source: String) = launch {
        if (purchases.isEmpty()) {
            // An empty set fails before any IO or tracking, so no restore event is sent.
            throw ErrorCodeException(R.string.paywall_restore_no_subscriptions)
        }
        val isRegistered = withContext(Dispatchers.IO) { restorePurchaseInteractor.restorePurchases(purchases) }
        // One event is sent per purchase, so restoring three purchases sends three events.
        purchases.forEach { purchase2 ->
            analyticsManager.trackEvent(
                "unlock__any_plan__restore",
                mapOf(
                    "product" to purchase2.storeId,
                    "screen" to source,
                )
            )
        }
        // Only a registered result leads to sign-up; otherwise the restore is just tracked.
        if (isRegistered) {
            signUp(purchases)
        }
    }

    fun specialOfferWasShown(fromPayment: Boolean) = launch {
        specialOfferShown.invoke()
        // Maps true to "after_payment" and false to "payment".
        analyticsManager.trackEvent("special_offer_show", mapOf("source" to if (fromPayment) "after_payment" else "payment"))
    }

    companion object {
        /**
         * In milliseconds; user emissions less than 100 ms apart collapse into the last one, so
         * scheduling runs once per burst.
         */
        private const val UPDATABLE_USER_DELAY = 100L
    }
}
