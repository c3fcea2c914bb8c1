/*
 * Decides what closing the pad screen does: whether a rewarded ad, an interstitial or a rate
 * prompt comes first, or the pad closes at once. The start timestamp set at construction gates ads
 * and the rate prompt and gives the engagement time on close. The recording flag picks rewarded
 * over interstitial. Each result goes out as a NavAction on navActions. Only the first side change
 * is ever reported to analytics.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.presentation.pad.model.ClosePad
import torravel.tech.beatmaker.presentation.pad.model.NavAction
import torravel.tech.beatmaker.presentation.pad.model.ShowInterstitial
import torravel.tech.beatmaker.presentation.pad.model.ShowRewarded
import torravel.tech.beatmaker.presentation.pad.model.ShowElbeniaRate
import app.analytics.AnalyticsManager
import app.domain.interactor.ChallengeHolder
import app.domain.interactor.ClosePadTriggerInteractor
import app.domain.interactor.GetElbeniaInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.RateUsStateInteractor
import app.domain.interactor.SetElbeniaRatingInteractor
import app.domain.interactor.ShouldShowTutorialInteractor
import app.domain.interactor.UpdateLastOpenDateInteractor
import app.domain.interactor.UserRepositoryWrapper
import app.domain.interactor.WelcomeAnimationInteractor
import app.remoteconfig.RemoteConfig
import app.elbenia.model.Challenge
import app.elbenia.model.Elbenia
import app.ui.BaseViewModel
import app.ui.launch
import app.common.livedata.LiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class PadViewModel(
    val elbeniaId: Int,
    @JvmField val analyticsManager: AnalyticsManager,
    val getElbenia: GetElbeniaInteractor,
    val isUserPremium: IsUserPremiumInteractor,
    val shouldShowTutorial: ShouldShowTutorialInteractor,
    val updateLastOpenDateForElbenia: UpdateLastOpenDateInteractor,
    private val closePadTrigger: ClosePadTriggerInteractor,
    private val shouldOpenElbeniaRateInteractor: RateUsStateInteractor,
    val setElbeniaRating: SetElbeniaRatingInteractor,
    val wasWelcomeAnimationShown: UserRepositoryWrapper,
    val welcomeAnimationWasShown: WelcomeAnimationInteractor,
    val getChallengeByElbeniaId: ChallengeHolder,
    val remoteConfig: RemoteConfig,
) : BaseViewModel() {
    /**
     * closePad reads this only after isElbeniaReady is true, and onCleared checks that it was set.
     */
    lateinit var elbenia: Elbenia
    var isElbeniaReady = false
    /**
     * Set by recordingWasStarted and never cleared here, so one recording makes every later
     * ad-eligible close show a rewarded ad.
     */
    private var isRecording = false
    @JvmField val timeWhenPadWasStarted = Instant.now()
    /**
     * Buffered so trySend never suspends; the collector set up in init takes only the first pair
     * and then stops.
     */
    private val sideChanges = Channel<Pair<String, String>>(Channel.BUFFERED)
    val navActions = LiveEvent<NavAction>()

    val closeEvents = MutableLiveData<Unit>()
    val interstitialEvents = LiveEvent<Unit>()
    val rewardedEvents = LiveEvent<Unit>()
    val recordingPaywallEvents = LiveEvent<Unit>()
    val rateEvents = LiveEvent<Boolean>()
    val padState = MutableLiveData<Challenge>()
    val welcomeAnimationLive = MutableLiveData<Boolean>()

    init {
        loadElbenia()
        // Collected in viewModelScope, so the collector is cancelled when the view model is
        // cleared.
        sideChanges
            .receiveAsFlow()
            .take(1)
            .onEach { sideChangeAnalyticsJob(it) }
            .launchIn(viewModelScope)
        canGoBackDelayCoroutine()
        padBannerCheck()
        launch { waitToPreloadInterstitial() }
        padWelcomeAnimationCheck()
        findChallengeIdAction()
    }
    override fun onCleared() {
        // the elbenia is only tracked once it has been loaded
        if (::elbenia.isInitialized) {
            // Engagement is whole seconds from construction to clearing, for example 95 for a 95.8
            // s session.
            analyticsManager.trackEvent(
                "pad_screen_close",
                mapOf(
                    "title" to elbenia.title,
                    "genre" to elbenia.genre.analyticsName,
                    "engagement" to ChronoUnit.SECONDS.between(timeWhenPadWasStarted, Instant.now()),
                )
            )
        }
        super.onCleared()
    }

    fun emitSideChange(newSide: String, action: String) {
        // The result of trySend is ignored; any pair after the first is never reported.
        sideChanges.trySend(
            Pair(newSide, action)
        )
    }

    fun openSide(side: String) = launch {
        trackElbeniaRateClickEvent(side)
    }

    private suspend fun shouldOpenRate(): Boolean {
        val timePadWasOpened = ChronoUnit.MILLIS.between(timeWhenPadWasStarted, Instant.now())
        // For example, at 29,999 ms this returns false without asking the interactor; from 30,000
        // ms the interactor decides for this elbeniaId.
        return if (timePadWasOpened < SHOW_RATE_DELAY) {
            false
        } else {
            shouldOpenElbeniaRateInteractor(elbeniaId)
        }
    }

    private suspend fun closePadNow() {
        // The trigger runs before ClosePad is sent.
        closePadTrigger()
        navActions.send(ClosePad.INSTANCE)
    }

    /**
     * Checks run in this order: not ready, close requested from a rewarded ad, ad while recording,
     * ad while not recording, rate prompt, then a plain close.
     */
    fun closePad(isRequestToCloseFromRewarded: Boolean = false) = launch {
        // Before the elbenia is ready a close request does nothing, which keeps elbenia from being
        // read before it is set.
        if (!isElbeniaReady) {
            return@launch
        }
        if (isRequestToCloseFromRewarded) {
            closePadNow()
            return@launch
        }
        // shouldShowAd is queried again on each branch. With a 6 s session, a non-premium user and
        // a recording, this sends ShowRewarded with a rate flag of false, since 6 s is under 30 s.
        if (shouldShowAd() && isRecording) {
            navActions.send(ShowRewarded(elbenia, shouldOpenRate()))
            return@launch
        }

        if (shouldShowAd() && !isRecording) {
            navActions.send(ShowInterstitial(elbenia, shouldOpenRate()))
            return@launch
        }
        // Reached when no ad is due, for example for premium users or within the first 5 s.
        if (shouldOpenRate()) {
            navActions.send(ShowElbeniaRate(elbenia))
        } else {
            closePadNow()
        }
    }


    private suspend fun shouldShowAd(): Boolean {
        val timeWhenPadWasOpened = ChronoUnit.MILLIS.between(timeWhenPadWasStarted, Instant.now())
        // No ad can be shown in the first 5 s after the pad opens.
        if (timeWhenPadWasOpened < AD_SHOW_DELAY_MILLIS) {
            return false
        }
        // Premium users and users who should see the tutorial never get ads.
        return !isUserPremium() && !shouldShowTutorial()
    }



    fun closePadAfterAd() = launch {
        // Skips the ad and rate checks.
        closePadNow()
    }

    fun recordingWasStarted() = launch {
        // The flag is set before the premium check, so it holds for premium users too.
        isRecording = true
        if (isUserPremium()) return@launch
        // The recording paywall event goes only to non-premium users who are not due the tutorial.
        if (!shouldShowTutorial()) recordingPaywallEvents.send(Unit)
    }

    companion object {
        /**
         * 30 s for the rate prompt and 5 s for ads, both measured from timeWhenPadWasStarted.
         */
        private const val SHOW_RATE_DELAY = 30_000L
        private const val AD_SHOW_DELAY_MILLIS = 5_000L
    }
}
