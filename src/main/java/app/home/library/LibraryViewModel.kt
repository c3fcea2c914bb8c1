/*
 * Loads the library and optionally the challenges, maps them into list items and publishes them
 * through libraryState, while one-off UI effects go out through events. syncLibraryState is the
 * single rebuild path: it merges the cached genres, soundpacks and challenges with freshly read
 * banners, premium status and poll flag, then assigns the result on the main thread. Player
 * callbacks become a preview state, and each real change triggers a rebuild and then a
 * PreviewStateEffect. Construction starts loadLibrary and subscribes three updatable flows that
 * rebuild on later changes.
 */
package app.home.library

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.common.Resource
import app.domain.interactor.GenrePollCompeted
import app.domain.interactor.GetChallenges
import app.domain.interactor.GetLibrary
import app.domain.interactor.GetLibraryBanners
import app.domain.interactor.GetTutorialCompletionValueUpdatable
import app.domain.interactor.GetTutorialPackId
import app.domain.interactor.IsUserPremium
import app.domain.interactor.IsUserPremiumUpdatable
import app.domain.interactor.ShouldShowTutorial
import app.domain.interactor.WasGenrePollCompleted
import app.domain.interactor.WasGenrePollCompletedUpdatable
import app.elbenia.model.Challenge
import app.elbenia.model.Genre
import app.elbenia.model.Elbenia
import app.library.genrepoll.mapper.ElbeniaUiMapper
import app.home.library.model.LibraryEffect
import app.home.library.LibraryItem
import app.library.genrepoll.model.NavigateHomeEffect
import app.home.library.model.OpenTutorialEffect
import app.home.library.model.PreviewStateEffect
import app.library.genrepoll.model.ElbeniaUiWrapper
import app.playback.PreviewPlayingState
import app.remoteconfig.RemoteConfig
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import app.domain.interactor.invoke
import app.domain.interactor.observe
import app.library.genrepoll.model.CloseEffect

class LibraryViewModel(
    @JvmField val analyticsManager: AnalyticsManager,
    private val getLibrary: GetLibrary,
    private val shouldShowTutorial: ShouldShowTutorial,
    private val getTutorialPackId: GetTutorialPackId,
    private val getTutorialCompletionValueUpdatable: GetTutorialCompletionValueUpdatable,
    private val isUserPremiumUpdatable: IsUserPremiumUpdatable,
    private val isUserPremium: IsUserPremium,
    private val getLibraryBanners: GetLibraryBanners,
    private val getChallenges: GetChallenges,
    private val wasGenrePollCompleted: WasGenrePollCompleted,
    private val wasGenrePollCompletedUpdatable: WasGenrePollCompletedUpdatable,
    private val genrePollCompeted: GenrePollCompeted,
    private val remoteConfig: RemoteConfig,
) : BaseViewModel(), AudioPlayer.Listener {

    /**
     * Null until loadLibrary succeeds; until then syncLibraryState passes an empty set.
     */
    private var genres: Set<Genre>? = null
    private var genreSoundpacks = emptyMap<Genre, List<Elbenia>>()
    private var soundpacks = emptyList<Elbenia>()
    /**
     * Stays null unless loadChallenges succeeds, and loadLibrary only calls that when the
     * remote-config flag is on.
     */
    private var library: List<Challenge>? = null

    /**
     * Read by getElbeniaState and launchPreview; stopPlayback clears it only after posting the
     * IDLE effect for it.
     */
    var currentPreview: ElbeniaUiWrapper? = null
    private var previewState: PreviewPlayingState = PreviewPlayingState.IDLE
    /**
     * The mapper calls back into getElbeniaState per genre and elbenia pair, so each mapping
     * reflects currentPreview and previewState at that moment.
     */
    private val elbeniaMapper = ElbeniaUiMapper(::getElbeniaState)

    /**
     * Starts as Loading so collectors of challengesFlow get a value before any load runs.
     */
    private val challengesState = MutableStateFlow<Resource<List<Challenge>>>(Resource.Loading)
    val challengesFlow = challengesState.asStateFlow()

    @JvmField val libraryState = MutableLiveData<Resource<List<LibraryItem>>>()
    @JvmField val events = LiveEvent<LibraryEffect>()

    init {
        loadLibrary()

        // Only changes after the current value trigger a refresh
        wasGenrePollCompletedUpdatable.observe()
            .drop(1)
            .onEach { syncLibraryState() }
            .launchIn(scope)
        // Tutorial completion and premium status also change the mapped items, so they resync the
        // same way.
        getTutorialCompletionValueUpdatable.observe()
            .drop(1)
            .onEach { syncLibraryState() }
            .launchIn(scope)
        isUserPremiumUpdatable.observe()
            .drop(1)
            .onEach { syncLibraryState() }
            .launchIn(scope)
    }

    private fun getElbeniaState(genre: Genre, elbenia: Elbenia): PreviewPlayingState {
        val preview = currentPreview?.elbenia
        // A elbenia can appear under several genres; only the entry in the previewed section
        // reports the live state, and every other entry stays IDLE.
        return if (preview != null && elbenia.id == preview.id && genre == currentPreview?.sectionGenre) {
            previewState
        } else {
            PreviewPlayingState.IDLE
        }
    }

    /**
     * Posts nothing when no preview is selected; callers do not wait on the returned Job.
     */
    private fun launchPreview(preview: ElbeniaUiWrapper?, state: PreviewPlayingState): Job =
        scope.launch(Dispatchers.Default) {
            if (preview != null) {
                events.postValue(PreviewStateEffect(preview, state))
            }
        }

    private suspend fun syncLibraryState() {
        // Mapping and the three interactor reads run on Default, and those reads are repeated on
        // every sync.
        val items = withContext(Dispatchers.Default) {
            Resource.Success(
                elbeniaMapper.map(
                    genres.orEmpty(),
                    genreSoundpacks,
                    soundpacks,
                    library,
                    getLibraryBanners(),
                    isUserPremium(),
                    wasGenrePollCompleted()
                )
            )
        }
        // Assigning value rather than posting means observers already have the new list when this
        // function returns.
        withContext(Dispatchers.Main) {
            libraryState.value = items
        }
    }

    override fun onStateChanged(state: AudioPlayer.PlaybackState) {
        // Player state ordinals: 0 - loading, 1 - playing, anything else - idle
        val newState = when (state.ordinal) {
            0 -> PreviewPlayingState.LOADING
            1 -> PreviewPlayingState.PLAYING
            else -> PreviewPlayingState.IDLE
        }
        handleNewPlaybackState(newState)
    }

    private fun handleNewPlaybackState(playbackState: PreviewPlayingState) = launch {
        // Repeated callbacks with the same state are dropped, so no remap and no duplicate effect
        // happen.
        if (playbackState == previewState) return@launch
        previewState = playbackState
        syncLibraryState()
        // The sync comes first so the list already shows the new state when the effect is posted.
        launchPreview(currentPreview, previewState)
    }

    override fun onError() {
        // Any player error becomes a CloseEffect; previewState is left unchanged.
        events.postValue(CloseEffect.INSTANCE)
    }

    fun genrePollClosed() = launch {
        // The analytics event is sent before the poll is marked completed.
        analyticsManager.trackEvent("new_genres_library_click", mapOf("action_type" to "close"))
        genrePollCompeted()
    }

    fun stopPlayback() = launch {
        // The preview being stopped is passed to launchPreview before currentPreview is cleared,
        // because a null preview posts nothing.
        previewState = PreviewPlayingState.IDLE
        launchPreview(currentPreview, previewState)
        currentPreview = null
        // Set at once: posted, it could give way to the preview-state effect posted just above.
        events.setValue(NavigateHomeEffect.INSTANCE)
        // With currentPreview null, every entry now maps to IDLE.
        syncLibraryState()
    }

    /**
     * On failure challengesState becomes Error, while library keeps its previous value.
     */
    fun loadChallenges(): Job = launch(onError = {
        challengesState.value = Resource.Error
        true
    }) {
        challengesState.value = Resource.Loading
        library = getChallenges()
        challengesState.value = Resource.Success(library!!)
    }

    fun loadLibrary(): Job = launch(onError = {
        libraryState.postValue(Resource.Error)
        true
    }) {
        libraryState.postValue(Resource.Loading)
        // If getLibrary throws, the cached fields keep their old values and libraryState becomes
        // Error.
        val content = getLibrary()
        genreSoundpacks = content.genreSoundpacks
        soundpacks = content.soundpacks
        genres = content.genres
        // With the flag on, challenges are awaited so the first mapped list already includes them.
        if (remoteConfig.getBoolean("ab_test_lessons_launch")) {
            loadChallenges().join()
        }
        syncLibraryState()
        // The tutorial check runs in its own coroutine after the first list is published and does
        // not hold up this job.
        scope.launch(Dispatchers.Default) {
            if (shouldShowTutorial()) {
                events.postValue(OpenTutorialEffect(getTutorialPackId()))
            }
        }
    }
}
