/*
 * Drives the home screen by turning each pack open request into a single PaymentAction posted on
 * uiEvents, and by exposing the tutorial-completion, unread-count and review signals.
 * openCurrentElbenia, selectElbenia and openElbenia all feed the conflated elbeniaOpenChannel. The
 * init block reads that channel through throttleFirst(700) and passes what gets through to
 * handleElbeniaOpenAction. The handler weighs download, premium, network and tutorial state before
 * choosing the action. Analytics events are sent when each request is made, apart from the
 * decision.
 */
package app.home

import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.common.throttleFirst
import app.ui.BaseViewModel
import app.ui.launch
import app.domain.interactor.DeviceSettingsInteractor
import app.domain.interactor.GetElbeniaInteractor
import app.domain.interactor.IsElbeniaSavedInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.RateUsInteractor
import app.domain.interactor.RecordsInteractor
import app.domain.interactor.ResetUnreadRecordsCountInteractor
import app.domain.interactor.ShouldShowSpecialOfferInteractor
import app.domain.interactor.ShouldShowTutorialInteractor
import app.domain.interactor.ElbeniaCacheInteractor
import app.domain.interactor.ElbeniaHolder
import app.domain.interactor.ElbeniaMarker
import app.domain.interactor.TutorialHolder
import app.domain.interactor.TutorialWrapper
import app.domain.interactor.UserInteractor
import app.domain.interactor.UserRepositoryMarker
import app.domain.interactor.invoke
import app.elbenia.model.Elbenia
import app.payments.PaymentAction
import app.remoteconfig.RemoteConfig
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HomeViewModel(
    private val analyticsManager: AnalyticsManager,
    private val isUserPremium: IsUserPremiumInteractor,
    private val isElbeniaSaved: IsElbeniaSavedInteractor,
    private val hasActiveNetworkConnection: DeviceSettingsInteractor,
    private val getUnreadRecordsUpdatable: RecordsInteractor,
    internal val resetUnreadRecords: ResetUnreadRecordsCountInteractor,
    private val doesElbeniaHasSavedState: ElbeniaHolder,
    private val getElbeniaInteractor: GetElbeniaInteractor,
    private val wasFirstNoAdFreePackOpened: UserInteractor,
    private val shouldOpenRateUsFlow: RateUsInteractor,
    private val getTutorialCompletionValueUpdatable: TutorialHolder,
    private val shouldShowTutorial: ShouldShowTutorialInteractor,
    private val getTutorialElbeniaId: TutorialWrapper,
    firstRecordPopupWasShown: UserRepositoryMarker,
    private val shouldOpenMostRecentPack: ElbeniaMarker,
    private val shouldShowSpecialOfferOnStart: ShouldShowSpecialOfferInteractor,
    getLastOpenedElbeniaUpdatable: ElbeniaCacheInteractor,
    remoteConfig: RemoteConfig,
) : BaseViewModel() {

    /**
     * Built once at construction from the interactor. Both isCurrentElbenia and openCurrentElbenia
     * read its current value, which stays null until the LiveData first gets a value.
     */
    val currentElbenia: LiveData<Elbenia> = getLastOpenedElbeniaUpdatable()

    @JvmField
    val sectionsState: MutableLiveData<Boolean> = MutableLiveData()
    val uiEvents = LiveEvent<PaymentAction>()
    @JvmField
    val unreadCount: MutableLiveData<Int> = MutableLiveData()
    val reviewEvents: LiveEvent<Unit> = LiveEvent()
    val challengeClicks = LiveEvent<Int>()
    /** Set once the navigation banner shows; each library view made after that keeps room for it too. */
    @JvmField val bannerShown = MutableLiveData<Boolean>()
    /** The library's back action, handed to Home. */
    @JvmField val backPressEvent = LiveEvent<Unit>()
    /** The pack whose open led to the inner paywall: a rewarded video watched there opens it without ads. */
    var paywallElbenia: Elbenia? = null

    /** Opens the tutorial pack that the tutorial step points at. */
    fun openTutorialElbenia(elbeniaId: Int, source: String) = openElbenia(elbeniaId, source)

    var isBusy = false

    /**
     * Conflated, so only the newest pending elbenia is kept and trySend never suspends; an
     * unhandled earlier request is replaced.
     */
    private val elbeniaOpenChannel = ConflatedBroadcastChannel<Elbenia>()
    /**
     * Evaluated once when the view model is created, so later remote config changes do not reach
     * this val.
     */
    val lessonsLaunchEnabled = remoteConfig.isEnabled("ab_test_lessons_launch")

    /**
     * All subscriptions are started here, so they run for the view model's whole life and need no
     * call from the screen.
     */
    init {
        /* значение завершения туториала, для премиум-пользователей всегда false */
        subscribeToFlow(sectionsState,
            SpecialOfferFlow(getTutorialCompletionValueUpdatable())
        )

        /* кол-во новых записей */
        subscribeToFlow(unreadCount,
            getUnreadRecordsUpdatable()
        )

        // Each collection of this flow opens its own channel subscription, and the handler runs
        // sequentially inside the onEach. Requests held back by throttleFirst(700) are never
        // handled, even though their open event was already tracked.
        flow { emitAll(elbeniaOpenChannel.openSubscription()) }.throttleFirst(700).onEach {
            handleElbeniaOpenAction(it)
        }.launchIn(scope)

        // Collecting the rate-us flow needs its own coroutine, because collect suspends for as
        // long as that flow keeps emitting.
        launch(block = SubscribeOnShouldOpenRateUsCoroutine())
    }

    /**
     * Example: a downloaded pack tapped offline by a non-premium user misses the first branch. If
     * it is a premium, non-tutorial pack and the first no-ad-free pack was already opened, the
     * result is Dismiss. Otherwise the result is DownloadPack.
     */
    private suspend fun handleElbeniaOpenAction(elbenia: Elbenia) {
        // These suspend calls run one after another, so the decision uses a snapshot taken at this
        // moment.
        val isDownloaded = isElbeniaSaved(elbenia.id)
        val isPremium = isUserPremium()
        val hasNetworkConnection = hasActiveNetworkConnection()

        val wasFirstNoAdFreePackOpened = this.wasFirstNoAdFreePackOpened()
        // shouldShowTutorial runs first, so the tutorial elbenia id is only fetched while the
        // tutorial is still to be shown.
        val isTutorialElbenia = shouldShowTutorial() && elbenia.id == getTutorialElbeniaId()
        // False while no current elbenia is loaded, since a null id never matches.
        val isCurrentElbenia = elbenia.id == currentElbenia.value?.id

        // && binds tighter than ||, so the first branch reads as "downloaded and (online or
        // premium)". A premium user with a downloaded pack therefore opens the pad even offline.
        val paymentAction = when {
            isDownloaded && hasNetworkConnection || isDownloaded && isPremium -> PaymentAction.OpenPad(
                elbenia, isTutorialElbenia, isCurrentElbenia
            )
            !isTutorialElbenia && wasFirstNoAdFreePackOpened && elbenia.isPremium && !isPremium -> {
                if (hasNetworkConnection) {
                    // Only this branch sets paywallElbenia, so it keeps the last pack that was
                    // sent to the paywall until another one replaces it.
                    paywallElbenia = elbenia
                    analyticsManager.trackEvent(
                        "inner_payment_show", mapOf(
                            "title" to elbenia.title,
                            "genre" to elbenia.genre.analyticsName
                        )
                    )
                    PaymentAction.OpenInnerPayment(
                        InAppPaymentType.PAYMENT_INNER
                    )
                }
                else PaymentAction.Dismiss.INSTANCE
            }
            else -> PaymentAction.DownloadPack(elbenia, true, isTutorialElbenia)
        }
        // An unpaid user's first premium pack opens free, without ads: from then on the branch
        // above sends premium packs to the paywall.
        if (paymentAction is PaymentAction.DownloadPack && !isTutorialElbenia && elbenia.isPremium && !isPremium) {
            // This runs before the action is posted, so the flag is already set by the time the UI
            // reacts to the download.
            this.wasFirstNoAdFreePackOpened.userRepository.markFirstNoAdFreePackOpened()
        }

        // Exactly one action is posted per request that passes the throttle.
        uiEvents.post(paymentAction)
    }

    /**
     * The event is tracked before the id is posted, and nothing here filters the id.
     */
    fun onChallengeClick(id: Int, source: String) {
        analyticsManager.trackEvent("challenge_click", mapOf(
            "source" to source))
        challengeClicks.post(id)
    }

    fun openCurrentElbenia() {
        // Does nothing until a current elbenia has been loaded.
        currentElbenia.value?.let { sp ->
            elbeniaOpenChannel.trySend(sp)
            // The generic open event is tracked as soon as the request is sent, whether or not the
            // throttle later drops it.
            trackElbeniaOpenEvent(sp, "current_pack_tab")
            // This runs as a separate coroutine, so the two analytics events are not ordered with
            // respect to each other.
            launch(block = TrackCurrentPackClickCoroutine(sp))
        }
    }

    fun selectElbenia(
        elbenia: Elbenia, source: String
    ) {
        elbeniaOpenChannel.trySend(elbenia)
        // The event is tracked at request time with the caller's source, independently of how the
        // channel handles the request.
        trackElbeniaOpenEvent(elbenia, source)
    }

    fun openElbenia(
        elbeniaId: Int, source: String
    ) = launch {
        // When the interactor returns null, nothing is sent and nothing is tracked.
        getElbeniaInteractor(elbeniaId)?.also { selectElbenia(it, source) }
    }

    fun trackElbeniaOpenEvent(
        elbenia: Elbenia, source: String
    ) = launch {
        // This is launched as its own coroutine, so callers do not wait for analytics to finish.
        analyticsManager.trackEvent(
            "elbenia_open_click", mapOf(
                "title" to elbenia.title,
                "genre" to elbenia.genre.analyticsName,
                "source" to source
            )
        )
    }

    /**
     * Wraps the tutorial-completion flow so that each value is passed through FilterCollector on
     * its way to the caller's collector.
     */
    private inner class SpecialOfferFlow(
        private val flow: Flow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                FilterCollector(
                    collector
                )
            )
        }

        private inner class FilterCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // Premium status is checked again on every emission. For example, true becomes
                // false for a premium user, while false always stays false.
                collector.emit(value && !isUserPremium())
            }
        }
    }

    /** Asks Home for the in-app review each time the rate-us flow says so. */
    private inner class SubscribeOnShouldOpenRateUsCoroutine : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The collection runs until the launching scope is cancelled, and false values post
            // nothing.
            shouldOpenRateUsFlow().collect { shouldOpen ->
                if (shouldOpen) reviewEvents.post(Unit)
            }
        }
    }

    /** The click on the current-pack tab, apart from the generic open event. */
    private inner class TrackCurrentPackClickCoroutine(
        private val elbenia: Elbenia
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            analyticsManager.trackEvent(
                "current_pack_click", mapOf(
                    "title" to elbenia.title,
                    "genre" to elbenia.genre.analyticsName
                )
            )
        }
    }
}
