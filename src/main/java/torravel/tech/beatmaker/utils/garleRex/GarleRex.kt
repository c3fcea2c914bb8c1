/*
 * Wraps a native audio pad player reached through JNI, keyed by a random per-instance id.
 * initialize reads the device's output sample rate and buffer size, starts the native player with
 * this object as its listener, loads samples with their cached states, and only then marks the
 * player ready on the main thread and fires onInitializedCallback. Native callbacks and playback
 * changes are published as PadAction values on a conflated broadcast channel that getPadUpdates
 * exposes as a Flow. Lifecycle events register and unregister the headset receiver, pause and
 * resume playback, and tear everything down. Several calls return early until initialization
 * finishes.
 */
package torravel.tech.beatmaker.utils.garleRex

import torravel.tech.beatmaker.presentation.pad.model.SampleStateUpdateAction
import torravel.tech.beatmaker.utils.garleRex.model.NativeSample
import torravel.tech.beatmaker.utils.garleRex.model.NativeSampleStateUpdateAction
import torravel.tech.beatmaker.utils.garleRex.model.PadAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import app.analytics.AnalyticsManager
import app.common.mapList
import app.common.mapSuspend
import app.garlerex.mapper.NativeSampleMapper
import app.garlerex.mapper.NativeSampleStateMapper
import app.elbenia.model.Sample
import app.elbenia.model.SampleStateCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class GarleRex(
    private val context: Context,
    private val sampleToNativeSampleMapper: NativeSampleMapper,
    private val nativeUpdateActionMapper: NativeSampleStateMapper,
    private val analyticsManager: AnalyticsManager,
) : LifecycleObserver, NativeGarleRexListener {

    /**
     * Invoked on the main thread once initialize has handed the samples to the native player.
     */
    var onInitializedCallback: (() -> Unit)? = null

    /**
     * Becomes true only on the main thread after nativeSetSamples and false again in onDestroy.
     * Until it is true, pause, resume, toggle and stop calls do nothing.
     */
    private var isInitialized = false
    /**
     * Null means no headset broadcast has been seen since the receiver was registered.
     */
    private var headsetConnected: Boolean? = null
    /**
     * Lets a user pause survive going to background: onResume restarts playback only while this is
     * false.
     */
    private var wasPlaybackPausedByUser: Boolean = false


    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Runs on the Default dispatcher under its own Job. onDestroy cancels that Job, so launches
     * made after teardown do not run.
     */
    private val padScope = CoroutineScope(Dispatchers.Default.plus(Job()))

    /**
     * Conflated, so each subscriber sees only the latest action; intermediate ones are dropped for
     * slow collectors.
     */
    private val padUpdatesChannel: ConflatedBroadcastChannel<PadAction> =
        ConflatedBroadcastChannel()

    /**
     * Passed to every native call as the player key.
     */
    private val playerUuid = UUID.randomUUID().toString()

    /**
     * Обработчик изменения состояния гарнитуры.
     * Перезапускает аудиопоток при подключении или отключении гарнитуры, если плеер инициализирован.
     */
    private val headphonesPlugReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.run {
                // The headset-plug broadcast carries a "state" extra. Any nonzero value counts as
                // plugged, and a missing extra reads as 0, which counts as unplugged.
                val isHeadphonesPlugged = getIntExtra("state", 0) != 0

                // This is false for the first (sticky) broadcast since registration, which just
                // records the state. Later ones restart the stream only when the plug state
                // differs from the recorded one.
                val isHeadphonesPlugStateChanged =
                    headsetConnected != null && headsetConnected != isHeadphonesPlugged

                if (isHeadphonesPlugStateChanged && isInitialized) {
                    nativeRestartStream(playerUuid)
                }
                // Stored after the check so the next broadcast is compared against this value.
                headsetConnected = isHeadphonesPlugged
            }
        }
    }

    private val headphonesPlugReceiverFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)

    private external fun nativeInitPlayer(
        playerUuid: String,
        inputAmplifier: Int,
        inputStreamBufferSize: Int,
        listener: NativeGarleRexListener,
    )

    private external fun nativeDestroyPad(playerUuid: String)
    private external fun nativeStartPlaying(playerUuid: String)
    private external fun nativeStopPlaying(playerUuid: String)
    private external fun nativeRestartStream(playerUuid: String)
    private external fun nativeSetSamples(
        playerUuid: String,
        samples: Array<NativeSample>,
        metroProgressPacketFrequency: Int,
    )
    private external fun nativeSetEqEnabled(playerUuid: String, enabled: Boolean)
    private external fun nativeUpdateEqConfig(
        playerUuid: String,
        highGain: Float,
        lowGain: Float,
    )

    private external fun nativeSetEqEnabledForSections(
        playerUuid: String,
        enabled: Boolean,
        sectionIds: IntArray,
    )

    private external fun nativeStartRecord(playerUuid: String, filePath: String)

    private external fun nativeStopRecord(playerUuid: String)
    private external fun nativeGetRecordedSoundSize(playerUuid: String): Int
    private external fun nativeToggleSamples(
        playerUuid: String,
        samplesId: IntArray,
    ): Array<NativeSampleStateUpdateAction>?

    private external fun nativeStopSamples(
        playerUuid: String,
        samplesId: IntArray,
    ): Array<NativeSampleStateUpdateAction>?

    fun setEqEnabledForSections(enabled: Boolean, sections: IntArray) = padScope.launch {
        nativeSetEqEnabledForSections(playerUuid, enabled, sections)
    }

    fun getPadUpdates(): Flow<PadAction> {
        // Each collection opens its own subscription. A new collector first receives the latest
        // action, if one was already sent.
        return flow { emitAll(padUpdatesChannel.openSubscription()) }
    }

    override fun onError() {
        // Sends without suspending, so it can be called from the native callback thread.
        padUpdatesChannel.trySend(PadAction.AudioError)
    }

    override fun onSamplesStatesUpdated(actions: Array<NativeSampleStateUpdateAction>) {
        // The mapper is a suspend function, so mapping runs in a coroutine on padScope rather than
        // on the calling native thread.
        padScope.launch {
            val updatedActions =
                nativeUpdateActionMapper.mapSuspend(actions.toList())
            padUpdatesChannel.trySendBlocking(PadAction.StateChanged(updatedActions))
        }
    }

    fun updateEqConfig(highGain: Float, lowGain: Float) = padScope.launch {
        nativeUpdateEqConfig(playerUuid, highGain, lowGain)
    }

    fun initialize(
        samples: List<Sample>,
        statesCache: List<SampleStateCache>,
        metroProgressPacketFrequency: Int,
    ): Job {
        return padScope.launch {
            // If the device reports no value, 44100 Hz and 240 frames are used instead.
            val sampleRate =
                audioManager
                    .getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)?.toInt() ?: 44100
            val framesPerBuffer =
                audioManager
                    .getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)?.toInt() ?: 240
            // Passed by position: the sample rate goes into inputAmplifier and frames-per-buffer
            // into inputStreamBufferSize.
            nativeInitPlayer(
                playerUuid,
                sampleRate,
                framesPerBuffer,
                this@GarleRex,
            )
            // Сопоставляем стейты сэмплов из кэша
            val samplesWithStates = sampleToNativeSampleMapper.mapList(samples).map { sample ->
                val sampleState = statesCache.find { it.sampleId == sample.id }
                sampleState?.let {
                    sample.copy(initialState = it.sampleState.stateId)
                } ?: sample
            }
            nativeSetSamples(playerUuid, samplesWithStates.toTypedArray(), metroProgressPacketFrequency)
            // Switches to Main so the ready flag and callback are set on the thread where the
            // lifecycle handlers and playback calls run.
            withContext(Dispatchers.Main) {
                isInitialized = true
                onInitializedCallback?.invoke()
            }
        }
    }

    fun pausePlayback() {
        if (!isInitialized) return
        nativeStopPlaying(playerUuid)
        padUpdatesChannel.trySend(PadAction.PlaybackPaused)
        // Marks the pause as user-made so onResume will not undo it.
        wasPlaybackPausedByUser = true
    }

    fun resumePlayback() {
        if (!isInitialized) return
        nativeStartPlaying(playerUuid)
        padUpdatesChannel.trySend(PadAction.PlaybackResumed)
        wasPlaybackPausedByUser = false
    }

    fun startRecord(filePath: String) {
        nativeStartRecord(playerUuid, filePath)
    }

    fun stopRecord() {
        nativeStopRecord(playerUuid)
    }

    /** How many sounds the last recording holds. */
    val recordedSoundSize: Int
        get() = nativeGetRecordedSoundSize(playerUuid)

    suspend fun toggleSamples(samplesId: IntArray): List<SampleStateUpdateAction> {
        if (!isInitialized) return emptyList()
        // A null array from native becomes an empty list before mapping.
        return nativeUpdateActionMapper.mapSuspend(
            nativeToggleSamples(playerUuid, samplesId)?.toList().orEmpty(),
        )
    }

    suspend fun stopSamples(samplesId: IntArray): List<SampleStateUpdateAction> {
        if (!isInitialized) return emptyList()
        return nativeUpdateActionMapper.mapSuspend(
            nativeStopSamples(playerUuid, samplesId)?.toList().orEmpty(),
        )
    }

    fun setEqEnabled(enabled: Boolean) = padScope.launch {
        nativeSetEqEnabled(playerUuid, enabled)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // Reset so that the sticky broadcast delivered on re-registration only records the state
        // and does not restart the stream.
        headsetConnected = null
        // Pairs with the registration in onResume.
        context.unregisterReceiver(headphonesPlugReceiver)
        if (!isInitialized) {
            return
        }
        // Unlike pausePlayback, this leaves wasPlaybackPausedByUser unchanged, so onResume starts
        // playback again.
        nativeStopPlaying(playerUuid)
        padUpdatesChannel.trySend(PadAction.PlaybackPaused)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        context.registerReceiver(headphonesPlugReceiver, headphonesPlugReceiverFilter)
        if (!isInitialized) {
            return
        }
        if (!wasPlaybackPausedByUser) {
            // Also sends PlaybackResumed and clears the user-pause flag.
            resumePlayback()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Cleared first so later calls return early. Pending scope work is cancelled before the
        // native player is destroyed.
        isInitialized = false
        padScope.coroutineContext.cancel()
        nativeDestroyPad(playerUuid)
    }

    fun forceDestroy() {
        // Runs the same teardown as ON_DESTROY for callers that cannot wait for the lifecycle.
        onDestroy()
    }

    fun attachToLifecycle(lifecycleOwner: LifecycleOwner) {
        val lifecycle: Lifecycle = lifecycleOwner.lifecycle
        // From here on, the annotated handlers fire, and ON_RESUME registers the headset receiver.
        lifecycle.addObserver(this)
    }

    override fun trackIssueEvent(reason: String) {
        // Issues reported by the native listener are forwarded as "dev_pad_issue" events with the
        // reason attached.
        analyticsManager.trackEvent(
            "dev_pad_issue",
            mapOf("reason" to reason),
        )
    }

    companion object {
        private const val TAG = "GarleRex"

        init {
            // Runs in the class's static initialization, so the library is loaded before any
            // external method of an instance can be called.
            System.loadLibrary("native-lib")
        }
    }
}
