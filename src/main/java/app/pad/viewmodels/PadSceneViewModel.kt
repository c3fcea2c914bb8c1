/*
 * Holds one pad's sample playback state and links user clicks, the GarleRex engine and LiveData
 * for the UI. Clicks pass through a buffered channel that is consumed in the view model scope, and
 * engine pad updates are handled on the main dispatcher. toggleSample and applyState ask the
 * engine to toggle sample ids, write each returned state with a timestamp into
 * currentSampleStates, and then call updateState to publish that map and launch the stop-action
 * updater. elbeniaWithSamples must be assigned before sampleClicked or
 * DisableOtherSamplesCoroutine read it.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.domain.interactor.CurrentPackStatesCacheInteractor
import app.domain.interactor.DeletePresetInteractor
import app.domain.interactor.GetPresetInitialNameInteractor
import app.domain.interactor.GetElbeniaWithSamplesInteractor
import app.domain.interactor.PadStateInteractor
import app.domain.interactor.ElbeniaSyncInteractor
import app.domain.interactor.ElbeniaWrapper
import app.home.music.records.model.PreviewState
import app.common.livedata.LiveEvent
import app.elbenia.model.Preset
import app.elbenia.model.Sample
import app.elbenia.model.SampleGroup
import app.elbenia.model.SampleStateCache
import app.elbenia.model.ElbeniaWithSamples
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class PadSceneViewModel(
    val padIndex: Int,
    val garleRex: GarleRex,
    val analyticsManager: AnalyticsManager,
    val getElbeniaWithSamples: GetElbeniaWithSamplesInteractor,
    val updateCurrentPackStatesCache: CurrentPackStatesCacheInteractor,
    val savePresetInteractor: PadStateInteractor,
    val getSavedPresetsInteractor: ElbeniaWrapper,
    val deletePresetInteractor: DeletePresetInteractor,
    val getRecentStateInteractor: ElbeniaSyncInteractor,
    val getPresetInitialNameInteractor: GetPresetInitialNameInteractor
) : BaseViewModel() {

    companion object {
        /**
         * Polling interval in milliseconds that sampleClicked uses while it waits for the clicked
         * sample to reach PLAYING.
         */
        private const val STOP_TOUR_DELAY = 100L
    }

    /**
     * Buffered, so sampleClicked can queue a click with trySend without suspending; the flow
     * started in init handles queued clicks in arrival order.
     */
    val sampleClickChannel = Channel<Sample>(Channel.BUFFERED)

    /**
     * Maps sample id to its latest state and the time it was set; the same instance is posted to
     * sampleStatesLiveData, so later in-place writes are visible to anyone holding it.
     */
    @JvmField val currentSampleStates = SparseArray<CurrentSampleState>()

    val sampleStatesLiveData = MutableLiveData<SparseArray<CurrentSampleState>>()

    val elbeniaLiveData = MutableLiveData<ElbeniaWithSamples>()

    val canGoBackLiveData = MutableLiveData<Boolean>()

    val isLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var elbeniaWithSamples: ElbeniaWithSamples

    val presetsLiveData = MutableLiveData<List<Preset>>()

    val recentStatesLiveData = MutableLiveData<List<SampleStateCache>>()

    val sampleEvents = LiveEvent<PreviewState>()

    val messageEvents = LiveEvent<String>()

    init {
        launch { loadElbenia() }

        sampleClickChannel.consumeAsFlow()
            .onEach(NewSampleClickRef(this))
            .launchIn(scope)

        // Because flowOn comes after onEach, both the upstream padUpdates and handlePadAction run
        // on Dispatchers.Main.
        garleRex.padUpdates
            .onEach { handlePadAction(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

        subscribeToFlow(presetsLiveData, getSavedPresetsInteractor.getSavedPresets(padIndex))

        subscribeToFlow(recentStatesLiveData, getRecentStateInteractor.getRecentStates(padIndex))
    }

    suspend fun sampleClicked(sampleGroup: SampleGroup, channel: Int, position: Int) {
        // Requires elbeniaWithSamples to be loaded first. first throws if no sample matches the
        // group, channel and position.
        val sample = elbeniaWithSamples.samples.first {
            it.sampleGroup == sampleGroup && it.channel == channel && it.position == position
        }

        // The channel consumer handles the click asynchronously, so the loop below polls the state
        // map until the sample shows PLAYING.
        sampleClickChannel.trySend(sample)

        // wait until the clicked sample starts playing
        while (currentSampleStates[sample.id]?.state != SampleState.PLAYING) {
            delay(STOP_TOUR_DELAY)
        }
    }

    suspend fun toggleSample(sample: Sample) {
        // For D_PAD, the other playing D_PAD samples are stopped first on Dispatchers.Default, and
        // only this sample's id is toggled; other groups take their id list from
        // SameChannelSamplesToToggle.
        val samplesToToggle = when (sample.sampleGroup) {
            SampleGroup.D_PAD -> {
                withContext(Dispatchers.Default) {
                    DisableOtherSamplesCoroutine(this@PadSceneViewModel, sample).invoke()
                }
                intArrayOf(sample.id)
            }
            else -> {
                // The cast lets SameChannelSamplesToToggle be called as a suspend lambda with this
                // coroutine scope as receiver, and the call returns the IntArray of ids to toggle.
                withContext(Dispatchers.Default) {
                    (SameChannelSamplesToToggle(this@PadSceneViewModel, sample, null) as suspend CoroutineScope.() -> IntArray)(this)
                }
            }
        }
        // Each action returned by the engine overwrites that sample's entry with its new state and
        // the current wall-clock time.
        val updateActions = garleRex.toggleSamples(samplesToToggle)
        updateActions.forEach {
            currentSampleStates.put(it.sampleId, CurrentSampleState(it.newState, System.currentTimeMillis()))
        }

        updateState()
    }

    /**
     * Switches to Main so that LiveData.value may be set, then posts the shared SparseArray
     * instance.
     */
    suspend fun updateState() = withContext(Dispatchers.Main) {
        sampleStatesLiveData.value = currentSampleStates
        launch { PadSceneStopActionUpdater(this@PadSceneViewModel)() }
    }

    /**
     * Toggles only the samples whose cached active phase differs from their current one, and a
     * sample with no entry counts as inactive. For example, a cached active sample 3 with no entry
     * gives true != false, so 3 is toggled, while a cached inactive sample with no entry matches
     * and is skipped.
     */
    fun applyState(stateCache: List<SampleStateCache>) = launch {
        val filteredStates = stateCache.asSequence().filter {
            it.sampleState.isActivePhase() != (currentSampleStates[it.sampleId]?.state?.isActivePhase() ?: false)
        }
        // The lazy sequence is evaluated once here and turned into the id array passed to the
        // engine.
        val actions = garleRex.toggleSamples(filteredStates.map { it.sampleId }.toList().toIntArray())
        actions.forEach {
            currentSampleStates.put(it.sampleId, CurrentSampleState(it.newState, System.currentTimeMillis()))
        }
        updateState()
    }
}
