/*
 * Drives recording on the pad screen: it loads the elbenia, starts and stops recording through
 * garleRex, and runs a timer flow that posts elapsed time until isRecording turns false.
 * recordName, elapsedMillis and isRecording are shared state. startRecording sets them, the timer
 * updates them, stopRecording and the analytics jobs read them, and SaveRecordFileAction reads
 * recordName as the source file. Results reach the UI only through the LiveEvent fields. Each
 * private inner class does its work from its init, so constructing one launches a coroutine in the
 * view model's scope.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.presentation.pad.model.CanClosePad
import torravel.tech.beatmaker.presentation.pad.model.RecordState
import torravel.tech.beatmaker.presentation.pad.model.Recording
import torravel.tech.beatmaker.presentation.pad.model.RecordingNavAction
import torravel.tech.beatmaker.presentation.pad.model.SaveRecordDialog
import torravel.tech.beatmaker.presentation.pad.model.StoppedRecord
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import app.analytics.AnalyticsManager
import app.common.formatDuration
import app.domain.interactor.GetElbeniaInteractor
import app.domain.interactor.IncrementUnreadRecordCountInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.RecordsFileHolder
import app.domain.interactor.RecordsLoader
import app.domain.interactor.RecordsStorage
import app.domain.interactor.RecordsSyncInteractor
import app.domain.interactor.ShouldShowTutorialInteractor
import app.domain.interactor.StorageInteractor
import app.home.music.records.model.PreviewState
import app.remoteconfig.RemoteConfig
import app.elbenia.model.Elbenia
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import java.util.concurrent.atomic.AtomicBoolean

class PadRecordingViewModel(
    private val padId: Int,
    val garleRex: GarleRex,
    private val analyticsManager: AnalyticsManager,
    private val getElbenia: GetElbeniaInteractor,
    private val createFileRecord: RecordsLoader,
    val moveToRecordDir: RecordsFileHolder,
    val deleteRecordFile: RecordsStorage,
    val hasExistingRecord: RecordsSyncInteractor,
    val getFileNameWithoutExtention: StorageInteractor,
    val incrementUnreadRecord: IncrementUnreadRecordCountInteractor,
    val remoteConfig: RemoteConfig,
    val isUserPremium: IsUserPremiumInteractor,
    val shouldShowTutorial: ShouldShowTutorialInteractor
) : BaseViewModel() {

    /**
     * Set asynchronously by PadElbeniaLoader. Reading it before the load finishes, or after
     * getElbenia returned null, throws UninitializedPropertyAccessException.
     */
    lateinit var elbenia: Elbenia

    /**
     * Holds whole seconds, not milliseconds: the timer converts each emitted millisecond value
     * with Duration.seconds, so 61500 becomes 61. Analytics reports this as recordDuration.
     */
    var elapsedMillis: Long = 0L
    /**
     * Stays empty until startRecording creates a file. stopRecording returns early while it is
     * empty, and SaveRecordFileAction uses it as the file to move.
     */
    var recordName: String = ""
        private set

    /**
     * The timer's takeWhile checks this flag, and onCloseClick checks it to choose between
     * stopping and closing.
     */
    val isRecording = AtomicBoolean(false)
    val recordState = LiveEvent<RecordState>()
    val errorEvent = LiveEvent<PreviewState>()
    val recordingFlag = LiveEvent<Boolean>()
    val navigationEvent = LiveEvent<RecordingNavAction>()

    /**
     * Starts the elbenia load, then runs a PadPlaybackJob for every pad update for as long as the
     * scope lives.
     */
    init {
        PadElbeniaLoader()
        garleRex.padUpdates.onEach { PadPlaybackJob(this@PadRecordingViewModel, null).invoke(it, null) }.launchIn(scope)
    }

    fun onCloseClick() {
        if (isRecording.get()) {
            // Closing while recording stops with forceStop true, which posts a SaveRecordDialog
            // instead of CanClosePad.
            stopRecording(true)
        } else {
            navigationEvent.postValue(CanClosePad.INSTANCE)
        }
    }

    /**
     * Order matters: the file name must exist before garleRex.startRecord uses it, and the timer
     * starts only after recording has begun.
     */
    fun startRecording(): Job = launch {
        val elbeniaCode = elbenia.title
        recordingFlag.postValue(true)
        // The file name is derived from the elbenia title. It stays in recordName for
        // stopRecording and for the later move.
        recordName = createFileRecord(elbeniaCode = elbeniaCode)
        garleRex.startRecord(recordName)
        // A zero offset makes the timer count from the start of this recording.
        startRecordingTimer(0)
        StartRecordAnalyticsJob()
    }

    /**
     * millis is the starting offset handed to PadRecordingTimerFlow. The flag is set first so that
     * takeWhile lets the first values through.
     */
    fun startRecordingTimer(millis: Long) {
        isRecording.set(true)
        recordingFlag.postValue(true)
        flow {
            run {
                PadRecordingTimerFlow(millis, this@PadRecordingViewModel)(this)
            }
        }.onEach {
            elapsedMillis = org.threeten.bp.Duration.ofMillis(it).seconds
            recordState.postValue(
                Recording(formatDuration(it))
            )
        }
            .takeWhile { isRecording.get() }
            .launchIn(scope)
    }

    fun stopRecording(forceStop: Boolean): Job = launch {
        // An empty name means no recording was started, so nothing is stopped or reported.
        if (recordName.isEmpty()) return@launch
        garleRex.stopRecord()
        // The name without its extension feeds both the save dialog and the popup analytics.
        val elbeniaCode = getFileNameWithoutExtention(recordName)
        navigationEvent.postValue(SaveRecordDialog(elbeniaCode, forceStop))

        recordState.postValue(StoppedRecord.INSTANCE)
        recordingFlag.postValue(false)
        // The flag is cleared after the stop state is posted; the timer sees it on its next
        // emission.
        isRecording.set(false)
        TrackStopRecordEvent()
        PopupShowAnalyticsJob(elbeniaCode)
    }

    fun trackRecordEvent(recordName: String, eventName: String) {
        // SaveRecordFileAction calls this with "Save" after a successful move.
        TrackRecordEvent(recordName = recordName, eventName = eventName)
    }

    /**
     * Constructing this launches the load. A null result leaves elbenia uninitialized.
     */
    private inner class PadElbeniaLoader {
        init {
            launch {
                elbenia = getElbenia(padId) ?: return@launch
            }
        }
    }

    /**
     * Each tracking class launches one event from its init. It reads elbenia and elapsedMillis
     * when its coroutine runs, not when it is constructed.
     */
    private inner class StartRecordAnalyticsJob {

        init {
            launch {
                analyticsManager.trackEvent(
                    ElbeniaRecordStart(
                        elbeniaName = elbenia.title,
                        isLocked = !isUserPremium()
                    )
                )
            }
        }
    }

    private inner class PopupShowAnalyticsJob(private val elbeniaCode: String) {

        init {
            launch {
                // The record name is appended straight after the elbenia title, with no
                // separator.
                analyticsManager.trackEvent(ElbeniaRecordPopupShow(elbeniaName = "${elbenia.title}$elbeniaCode"))
            }
        }
    }

    private inner class TrackRecordEvent(
        private val recordName: String,
        private val eventName: String
    ) {

        /**
         * recordName here is the name the user chose, and recordDuration is elapsedMillis, so it
         * is whole seconds.
         */
        init {
            launch {
                analyticsManager.trackEvent(
                    ElbeniaRecordInteraction(
                        elbeniaName = elbenia.title,
                        recordName = recordName,
                        recordDuration = elapsedMillis.toInt(),
                        saveType = eventName
                    )
                )
            }
        }
    }

    private inner class TrackStopRecordEvent {

        init {
            // soundCount and elapsedMillis are read when this coroutine runs, after stopRecording
            // has already cleared isRecording.
            launch {
                analyticsManager.trackEvent(
                    ElbeniaRecordEnd(
                        elbeniaName = elbenia.title,
                        soundCount = garleRex.recordedSoundSize,
                        recordDuration = elapsedMillis.toInt(),
                        isLocked = !isUserPremium()
                    )
                )
            }
        }
    }
}
