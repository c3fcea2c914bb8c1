/*
 * Backs a challenge detail screen. On creation it loads the challenge by id, builds one row per
 * soundpack, logs the load and marks the challenge opened, then stores the first pack as the focus
 * if none is stored. The stored focus id drives three derived streams: the focused pack, a 0..3
 * rating and the soundpack list state. The fragment's audio player reports back through the
 * AudioPlayer.Listener callbacks, which rebuild the rows so that only the previewed pack shows
 * live state. Clicks turn into one-shot events for closing, playback, dialogs, opening a pack and
 * the paywall.
 */
package app.challenges.detail.handlers

import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer
import app.analytics.AnalyticsManager
import app.challenges.detail.state.SoundpacksUiState
import app.lessons.finish.state.FinishState
import app.domain.interactor.GetChallengeByIdInteractor
import app.domain.interactor.GetElbeniaInteractor
import app.domain.interactor.IsElbeniaSavedInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.LessonRatingFraction
import app.domain.interactor.MarkChallengeOpenedInteractor
import app.domain.interactor.SetFocusedElbeniaIdInteractor
import app.domain.interactor.ElbeniaListInteractor
import app.library.genrepoll.model.GenrePollEffect as CloseEffect
import app.home.library.PlayerErrorEffect
import app.library.genrepoll.model.ElbeniaUiWrapper
import app.library.genrepoll.model.NavigateHomeEffect
import app.library.genrepoll.model.PlayAudioEffect
import app.playback.PlaybackState
import app.elbenia.model.Challenge
import app.elbenia.model.MistakeType
import app.elbenia.model.Elbenia
import app.ui.BaseViewModel
import app.ui.launch
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ChallengeViewModel(
    val challengeId: Int,
    private val getChallengeById: GetChallengeByIdInteractor,
    private val getFocusedElbeniaIdFlow: ElbeniaListInteractor,
    private val setFocusedElbeniaId: SetFocusedElbeniaIdInteractor,
    private val getElbeniaRatingFraction: LessonRatingFraction,
    private val isElbeniaSaved: IsElbeniaSavedInteractor,
    private val isUserPremium: IsUserPremiumInteractor,
    val analyticsManager: AnalyticsManager,
    private val markChallengeOpened: MarkChallengeOpenedInteractor,
    private val getElbenia: GetElbeniaInteractor,
) : BaseViewModel(),
    AudioPlayer.Listener {

    private val _currentChallenge = MutableStateFlow<Challenge?>(null)
    val challenge = _currentChallenge.asStateFlow()

    /**
     * Holds the last playback state mapped from the player. Only the row for currentElbenia shows
     * it.
     */
    private var currentPlaybackState = PlaybackState.IDLE

    /**
     * Holds the pack being previewed, or null when nothing is previewed. Only togglePlayback sets
     * it in this class.
     */
    var currentElbenia: Elbenia? = null

    /**
     * This is a cold flow, so combine, map, flatMapLatest and first() each start their own
     * collection of observeFocusedElbeniaId. The upstream runs on the IO dispatcher.
     */
    private val focusedElbeniaId: Flow<Int?> = getFocusedElbeniaIdFlow
        .observeFocusedElbeniaId(
            challengeId,
        )
        .flowOn(Dispatchers.IO)

    /**
     * Stays null until init has loaded the challenge, so challengeElbeniaState emits null until
     * then.
     */
    private val _challengeSoundpacks = MutableStateFlow<List<ElbeniaUiWrapper>?>(null)

    val challengeElbeniaState = combine(
        _challengeSoundpacks,
        focusedElbeniaId
    ) { soundPacks, focusedId ->
        if (soundPacks == null) return@combine null
        // A focus id that is null or missing from the list gives index -1, which falls back to 0.
        // For example, with packs [7, 9] and focus 5, row 0 is focused.
        var focusedLessonIndex = soundPacks.indexOfFirst { it.elbenia.id == focusedId }
        if (focusedLessonIndex < 0) {
            focusedLessonIndex = 0
        }
        return@combine SoundpacksUiState(soundPacks, focusedLessonIndex)
    }

    /**
     * All event flows here use tryEmit with one extra buffer slot. While a collector is slow and
     * the slot is full, tryEmit returns false and the event is dropped. With no collector at all,
     * the event is discarded.
     */
    private val _uiEvents = MutableSharedFlow<CloseEffect>(extraBufferCapacity = 1)
    val uiEvents: SharedFlow<CloseEffect> = _uiEvents.asSharedFlow()

    /**
     * Loads the full pack with getElbenia each time the focus id changes. Sharing starts eagerly
     * in scope, so the value can be read from click handlers without a collector.
     */
    val focusedElbenia: StateFlow<Elbenia?> = focusedElbeniaId
        .map { elbeniaId -> elbeniaId?.let { getElbenia(it) } }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            null,
        )

    /**
     * flatMapLatest drops the previous rating flow when the focus changes. With no focus it emits
     * 0. A fraction of 0.4 gives ceil(1.2) = 2, and any fraction above 0 gives at least 1.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val currentElbeniaRating: Flow<Int> = focusedElbeniaId
        .flatMapLatest { elbeniaId ->
            if (elbeniaId == null) flowOf(0) else this@ChallengeViewModel.getElbeniaRatingFraction
                .ratingFractionFlow(
                    LessonRatingFraction.RatingParams(
                        elbeniaId,
                        MistakeType.TOTAL,
                        true,
                    )
                )
                // Rounds the fraction up onto a 0..3 scale.
                .map { fraction -> ceil(fraction * 3).toInt() }
        }

    private val _dialogEvents = MutableSharedFlow<FinishState>(extraBufferCapacity = 1)
    val dialogEvents: SharedFlow<FinishState> = _dialogEvents.asSharedFlow()

    private val _openElbeniaEvents = MutableSharedFlow<Elbenia>(extraBufferCapacity = 1)
    val openElbeniaEvents: SharedFlow<Elbenia> = _openElbeniaEvents.asSharedFlow()

    private val _navigateToPaywallEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateToPaywallEvents: SharedFlow<Unit> = _navigateToPaywallEvents.asSharedFlow()

    /**
     * The order matters. updateChallengeSoundpacks returns early while no challenge is stored, and
     * the analytics params read the stored challenge.
     */
    init {
        launch {
            val challenge = getChallengeById.invoke(challengeId)
            _currentChallenge.value = challenge
            updateChallengeSoundpacks()
            // Tracked after the challenge is stored, so the params carry its title and elbenia
            // count.
            analyticsManager.trackEvent(
                name = "ls_screen_load",
                body = elbeniaAnalyticsParams()
            )
            markChallengeOpened.invoke(MarkChallengeOpenedInteractor.ChallengeOpened(challengeId))
            // The first elbenia is stored as the focus only when nothing is focused; a challenge
            // with no soundpacks leaves the focus unset.
            if (focusedElbeniaId.first() == null && challenge.soundpacks.isNotEmpty()) {
                setFocusedElbeniaId.invoke(
                    SetFocusedElbeniaIdInteractor.FocusedElbeniaId(
                        challengeId = challengeId,
                        elbeniaId = challenge.soundpacks.first().id
                    )
                )
            }
        }
    }

    /**
     * Called after each playback or preview change as well as after loading. It does nothing
     * before the challenge is set.
     */
    private fun updateChallengeSoundpacks() {
        val challenge = _currentChallenge.value ?: return

        // The whole list is rebuilt; only the entry matching currentElbenia carries the live
        // state, and all entries are IDLE when it is null.
        _challengeSoundpacks.value = challenge.soundpacks.map { elbenia ->
            ElbeniaUiWrapper(
                elbenia,
                null,
                if (currentElbenia?.id == elbenia.id) currentPlaybackState else PlaybackState.IDLE, false
            )
        }
    }

    /**
     * BUFFERING maps to LOADING and PLAYING to PLAYING. Every other player state counts as IDLE,
     * which is also what togglePlayback's stop branch checks for.
     */
    override fun onStateChanged(state: AudioPlayer.PlaybackState) {
        val playbackState = when (state) {
            AudioPlayer.PlaybackState.BUFFERING -> PlaybackState.LOADING
            AudioPlayer.PlaybackState.PLAYING -> PlaybackState.PLAYING
            else -> PlaybackState.IDLE
        }
        // The state is written inside the launched coroutine, so it takes effect when that
        // coroutine runs, not at callback time.
        launch {
            currentPlaybackState = playbackState
            updateChallengeSoundpacks()
        }
    }

    /**
     * Both values are null until init has stored the challenge.
     */
    fun elbeniaAnalyticsParams() = mapOf(
        "challenge" to challenge.value?.title,
        "soundpacks_amount" to challenge.value?.soundpacks?.size
    )

    override fun onError() {
        _uiEvents.tryEmit(PlayerErrorEffect)
    }

    /**
     * Returns the launched job. A caller that does not join it carries on before the new id is
     * stored.
     */
    fun focusElbenia(elbenia: Elbenia) = launch {
        setFocusedElbeniaId.invoke(
            SetFocusedElbeniaIdInteractor.FocusedElbeniaId(
                challengeId = challengeId,
                elbeniaId = elbenia.id
            )
        )
    }

    /**
     * Only the stage flag decides whether the click is tracked. Opening happens whenever a focused
     * pack is loaded.
     */
    fun onPlayClick(isPremium: Boolean, stage: Boolean) {
        focusedElbenia.value?.let {
            openElbenia(it, false, isPremium, false)
        }

        if (!stage) return
        analyticsManager.trackEvent(
            name = "ls_play_click",
            body = elbeniaAnalyticsParams()
        )
    }

    /**
     * Previews the focused pack, or stops the preview that is running: the player itself belongs
     * to the fragment, which plays PlayAudioEffect's url and releases on NavigateHomeEffect (as
     * the library and see-all screens do), and reports back through onStateChanged. The flags
     * follow onPlayClick(isPremium, stage); the preview neither opens the pack nor tracks an event.
     */
    fun togglePlayback(isPremium: Boolean, stage: Boolean) = launch {
        val elbenia = focusedElbenia.value ?: return@launch
        // Stops only when the focused pack is the one previewing and the player has reported a
        // non-idle state. If the focus has moved to another pack, the else branch switches the
        // preview without a stop effect.
        if (currentElbenia?.id == elbenia.id && currentPlaybackState != PlaybackState.IDLE) {
            currentPlaybackState = PlaybackState.IDLE
            currentElbenia = null
            _uiEvents.tryEmit(NavigateHomeEffect.INSTANCE)
        } else {
            // Stays IDLE until the player reports buffering or playing through onStateChanged.
            currentPlaybackState = PlaybackState.IDLE
            currentElbenia = elbenia
            _uiEvents.tryEmit(PlayAudioEffect(elbenia.soundtrackUrl))
        }
        updateChallengeSoundpacks()
    }

    /**
     * The click is tracked only when paywallOnFailure is set and isPremium is false. The outcome
     * then depends on the saved flag and the user's premium status read here.
     */
    fun openElbenia(
        elbenia: Elbenia,
        isPremium: Boolean,
        stage: Boolean,
        paywallOnFailure: Boolean,
    ) = launch {
        if (paywallOnFailure && !isPremium) {
            analyticsManager.trackEvent(
                name = "ls_elbenia_click",
                body = elbeniaAnalyticsParams()
                        + mapOf("soundpacks" to elbenia.title)
            )
        }
        val userIsPremium = isUserPremium()
        val isSaved = isElbeniaSaved(elbenia.id)
        // With isPremium false and the pack not saved, there are three outcomes. A non-premium
        // pack for a non-premium user emits both the paywall and open events. A premium user or
        // stage opens the pack directly. Any other case focuses the pack and shows the purchase
        // dialog.
        if (!isPremium && !isSaved) {
            if (!elbenia.isPremium && !userIsPremium) {
                // navigate to offers
                _navigateToPaywallEvents.tryEmit(Unit)
                _openElbeniaEvents.tryEmit(elbenia)
            } else if (userIsPremium || stage) {
                _openElbeniaEvents.tryEmit(elbenia)
            } else {
                // Focus moves to this elbenia before the purchase dialog is emitted.
                focusElbenia(elbenia)
                _dialogEvents.tryEmit(FinishState.Purchase2(InAppPaymentType.PAYMENT_INNER))
            }
        } else {
            // Reached when isPremium is true or the pack is saved. For example, a saved pack with
            // isPremium false gives Failure(id, false). With isPremium true, the flag is true for
            // a non-premium user.
            _dialogEvents.tryEmit(FinishState.Failure(elbenia.id, !userIsPremium && isPremium))
        }
    }
}
