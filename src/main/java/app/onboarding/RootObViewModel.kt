/*
 * Drives the onboarding screens. On creation it loads the onboarding flow on the IO dispatcher and
 * publishes it. It also watches the user and, once one is present, schedules periodic sync and
 * notifications. Restoring purchases tracks one event per purchase and, if the user is registered,
 * continues into sign-up. Sign-up merges analytics ids and purchases into the accumulated params,
 * then starts sign-up tracking and a user-properties sync. Screen progress goes through one shared
 * LiveData under several names, and finishOnboarding emits openHome, after restoring first when
 * purchases are given.
 */
package app.onboarding

import app.analytics.AnalyticsManager
import app.domain.interactor.FavoriteGenresInteractor
import app.domain.interactor.FavoriteGenresInteractor.FavoriteGenresParams
import app.domain.interactor.NotificationsScheduler
import app.domain.interactor.NotificationsScheduler.ScheduleNotificationsParams
import app.domain.interactor.ObStateInteractor
import app.domain.interactor.invoke
import app.domain.interactor.restorePurchases
import app.domain.interactor.copy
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
import app.billing.model.Purchase as Purchase2
import tech.torravel.groovyloops.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.common.livedata.LiveEvent
import torravel.tech.beatmaker.domain.model.ObNavigationEvent

class RootObViewModel(
    private val getObFlowInteractor: ObStateInteractor,
    private val signUpInteractor: FavoriteGenresInteractor,
    private val restorePurchaseInteractor: UserCacheInteractor,
    @JvmField val analyticsManager: AnalyticsManager,
    private val scheduleUserSyncInteractor: SyncUserWorkerScheduler,
    private val scheduleNotificationSchedulerInteractor: NotificationsScheduler,
    private val specialOfferShown: SpecialOfferShownInteractor,
    getUpdatableUserInteractor: UserObserver,
    private val scheduleUserPropertiesSync: UserPropertiesSyncScheduler
) : BaseViewModel() {

    /**
     * Assigned only when the init coroutine finishes, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var obFlow: OnboardingFlow

    val obFlowData = MutableLiveData<OnboardingFlow>()

    val stepData = MutableLiveData<Int>()

    val userData = MutableLiveData<UserProfile>()

    /**
     * Accumulates sign-up data across screens. signUp overwrites only the advertising id,
     * AppsFlyer id and purchases, and keeps every other field already set.
     */
    @JvmField var signUpParams: FavoriteGenresParams = FavoriteGenresParams()

    init {
        // Once a user is available, schedule user sync and notifications
        subscribeToFlow(userData, getUpdatableUserInteractor.observeUser().debounce(UPDATABLE_USER_DELAY).onEach { user ->
            if (user != null) {
                // Runs for each debounced non-null user emission, so a user who changes repeatedly
                // triggers scheduling again each time.
                scheduleUserSyncInteractor.schedulePeriodicSync(
                    SyncParams(
                        false
                    )
                )
                scheduleNotificationSchedulerInteractor.scheduleNotifications(
                    ScheduleNotificationsParams(
                        true
                    )
                )
            }
        })

        launch {
            // The interactor call runs on IO, and the assignment and LiveData update happen back
            // in the launching context.
            obFlow = withContext(Dispatchers.IO) {
                getObFlowInteractor()
            }
            obFlowData.value = obFlow
        }
    }

    fun signUp(purchases: Set<Purchase2>) = launch(showLoading = true) {
        signUpParams = signUpParams.copy(
            advertisingId = analyticsManager.advertisingId.value,
            appsflyerId = analyticsManager.getAppsFlyerId(),
            purchases = purchases
        )
        // A null result ends the coroutine here, so neither sign-up tracking nor the properties
        // sync runs.
        val userInfo = withContext(Dispatchers.IO) { signUpInteractor(signUpParams) } ?: return@launch

        // Runs separately on IO so 'signUp' doesn't wait for it
        launch(Dispatchers.IO) {
            TrackUserSignUpContinuation(this@RootObViewModel, userInfo.id, null).invoke(this, null)
        }

        scheduleUserPropertiesSync.scheduleUserPropertiesSync()
    }

    fun restorePurchases(purchases: Set<Purchase2>, source: String) = launch {
        if (purchases.isEmpty()) {
            // An empty set fails before any IO or analytics call.
            throw ErrorCodeException(R.string.paywall_restore_no_subscriptions)
        }
        val isRegistered = withContext(Dispatchers.IO) { restorePurchaseInteractor.restorePurchases(purchases) }
        // One event per purchase, sent whether or not the restore reports a registered user. Two
        // purchases from "onboarding" give two events, each with its own product.
        purchases.forEach { purchase2 ->
            analyticsManager.trackEvent(
                "unlock__any_plan__restore",
                mapOf(
                    "product" to purchase2.storeId,
                    "screen" to source,
                )
            )
        }
        if (isRegistered) {
            // signUp starts its own coroutine, and this one finishes without waiting for it.
            signUp(purchases)
        }
    }

    fun specialOfferWasShown(fromPayment: Boolean) = launch {
        specialOfferShown.invoke()
        // For example, fromPayment = true sends source "after_payment", and false sends "payment".
        analyticsManager.trackEvent("special_offer_show", mapOf("source" to if (fromPayment) "after_payment" else "payment"))
    }

    // The names RootObFragment (its OnboardingViewModel) and OnboardingFlowFragment use.
    val flow: LiveData<OnboardingFlow> get() = obFlowData

    /** The index of the screen just completed; RootObFragment then shows the next one. */
    @JvmField
    val screenCompletedEvent: MutableLiveData<Int> = stepData

    /**
     * screenCompletedEvent is the same object as stepData, so a value set through any of the three
     * names is seen through all of them.
     */
    val screenFinished: LiveData<Int> get() = screenCompletedEvent

    val openHome = LiveEvent<ObNavigationEvent>()

    /**
     * Read-only view of BaseViewModel's loading state, which launches with showLoading, such as
     * signUp, drive.
     */
    val progress: LiveData<Boolean> get() = loading

    fun completeScreen(index: Int) {
        // LiveData.setValue must be called on the main thread.
        screenCompletedEvent.value = index
    }

    /**
     * Ends the onboarding and opens Home. With purchases (the ones a restore found) they are
     * restored first, and Home opens only if that succeeded.
     */
    fun finishOnboarding(purchases: List<Purchase2>?) = launch {
        // join suspends until the restore coroutine ends, and its isCancelled flag then decides
        // whether openHome fires. A null list skips the restore entirely.
        if (purchases != null && restorePurchases(purchases.toSet(), RESTORE_SOURCE).apply { join() }.isCancelled) return@launch
        openHome.value = ObNavigationEvent
    }

    companion object {
        /**
         * Milliseconds that the user flow must stay quiet before an emission passes the debounce.
         */
        private const val UPDATABLE_USER_DELAY = 100L

        private const val RESTORE_SOURCE = "onboarding"
    }
}
