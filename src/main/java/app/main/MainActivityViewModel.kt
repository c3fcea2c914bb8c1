package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.livedata.LiveEvent
import app.domain.interactor.IsUserPremiumInteractor
import app.main.screen.ScreenState
import app.remoteconfig.RemoteConfig
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.delay

class MainActivityViewModel(
    internal val isUserPremiumInteractor: IsUserPremiumInteractor,
    private val remoteConfig: RemoteConfig
) : BaseViewModel() {

    /**
     * Ad triggers
     */
    @JvmField
    val adTrigger = LiveEvent<Unit>()
    /**
     * Set when the 300 s timer expires while suppressAdCheck is true; onPadLeft emits it later.
     */
    internal var pendingInterstitial = false
    val adAllowed = LiveEvent<Boolean>()
    val periodicalAdState = MutableLiveData<Boolean>()
    @JvmField
    val periodicalAdStateView = periodicalAdState as LiveData<Boolean>
    @JvmField
    internal var suppressAdCheck = false
    private val navigationEvent = LiveEvent<Unit>()
    @JvmField
    val navigationEvents = navigationEvent as LiveData<Unit>

    /**
     * Events that drive interstitial display
     */
    @JvmField
    val mainEvents = LiveEvent<ScreenState>()

    init {
        launch {
            // Emits PlayerScreenState and starts the first timer only when the remote flag is on
            // and the user is not premium.
            if (canShowInterstitial()) {
                showDelayedInterstitial()
            }
        }
    }

    /**
     * Shows an interstitial after 300 s, or marks it pending while suppressed
     */
    private suspend fun showDelayedInterstitial() {
        // Rechecked because onPeriodicalAdWasShown also reaches this path.
        if (!canShowInterstitial()) {
            return
        }
        // Each wait starts with a load, so that the show after it finds an ad.
        mainEvents.setValue(ScreenState.PlayerScreenState.INSTANCE)
        // 300000 ms is 5 minutes. Suppression is read after the wait, so its state at expiry
        // decides.
        delay(300000)
        if (!suppressAdCheck) {
            mainEvents.setValue(ScreenState.LibraryScreenState.INSTANCE)
        } else {
            pendingInterstitial = true
        }
    }

    /**
     * Check gating condition for interstitial
     */
    internal suspend fun canShowInterstitial(): Boolean {
        val isTestEnabled = remoteConfig.getBoolean("ab_test_more_ads")
        // A false ab_test_more_ads flag disables interstitials even for non-premium users.
        return if (!isTestEnabled) {
            false
        } else {
            !isUserPremiumInteractor.invoke()
        }
    }

    /**
     * Schedules the next interstitial after a periodical ad was shown
     */
    fun onPeriodicalAdWasShown() = launch {
        // Each call launches its own 300 s timer.
        showDelayedInterstitial()
    }

    /**
     * Updates the periodical ad state
     */
    fun setInterstitialShown(boolean: Boolean) {
        periodicalAdState.setValue(boolean)
    }

    /** The onboarding was left for Home: its music fades out (navigationEvents). */
    fun onOnboardingLeft() {
        navigationEvent.setValue(Unit)
    }
}
