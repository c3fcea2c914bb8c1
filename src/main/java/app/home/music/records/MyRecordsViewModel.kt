/*
 * Holds the user's recordings, newest first, and republishes them to recordsLiveData as UI
 * wrappers whenever the list, the playback state or the progress changes. Player callbacks write
 * playbackState and playingProgress. The mapper reads these together with currentRecord, so only
 * the selected record shows a non-idle state. Loading starts in init, fetches on a background
 * dispatcher, then resets the unread count and tracks the screen load. Deletion removes the file
 * on the IO dispatcher before it drops the entry from the in-memory list.
 */
package app.home.music.records

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.common.Resource
import app.common.mapSuspend
import app.domain.interactor.FileRenameInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.RecordsHolder
import app.domain.interactor.RecordsStorage
import app.domain.interactor.ResetUnreadRecordsCountInteractor
import app.domain.interactor.invoke
import app.elbenia.model.Recording2 as Record
import app.home.music.records.mapper.RecordUiMapper
import app.home.music.records.model.PreviewState
import app.home.music.records.model.RecordFlagPair
import app.home.music.records.model.RecordHolderBase
import app.home.music.records.model.RecordUiWrapper
import app.remoteconfig.RemoteConfig
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyRecordsViewModel(
    @JvmField internal val audioPlayer: AudioPlayer,
    private val getRecordsInteractor: RecordsHolder,
    internal val renameRecordFileInteractor: FileRenameInteractor,
    private val deleteRecordInteractor: RecordsStorage,
    @JvmField internal val analyticsManager: AnalyticsManager,
    private val resetUnreadRecords: ResetUnreadRecordsCountInteractor,
    private val isUserPremium: IsUserPremiumInteractor,
    private val remoteConfig: RemoteConfig
) : BaseViewModel(), AudioPlayer.Listener, AudioPlayer.ProgressListener {

    /**
     * Kept sorted by file last-modified time, newest first, and replaced as a whole; every list
     * update maps from this.
     */
    internal var records = emptyList<Record>()

    val recordsLiveData = MutableLiveData<Resource<List<RecordUiWrapper>>>()

    val previewStateEvent = LiveEvent<PreviewState>()
    val holderEvent = LiveEvent<RecordHolderBase>()
    val flagEvent = LiveEvent<RecordFlagPair>()
    val interstitialEvent = LiveEvent<Unit>()

    /**
     * Matched against records by file path in the mapper; while null, every record maps to IDLE
     * with progress 0.
     */
    @JvmField internal var currentRecord: RecordUiWrapper? = null
    @JvmField internal var playbackState: RecordUiWrapper.PlaybackState = RecordUiWrapper.PlaybackState.IDLE
    internal var playingProgress: Int = 0

    // Only the record that is currently selected reflects the player's state and progress
    private val recordUiMapper = RecordUiMapper(
        {
            if (it.file.path != currentRecord?.file?.path) RecordUiWrapper.PlaybackState.IDLE else playbackState
        },
        {
            if (it.file.path != currentRecord?.file?.path) 0 else playingProgress
        }
    )

    init {
        loadData()
        launch {
            if (canShowInterstitial()) interstitialEvent.value = Unit
        }
    }

    /**
     * When the remote flag is off this returns false without querying premium status; otherwise it
     * is true only for non-premium users.
     */
    private suspend fun canShowInterstitial(): Boolean {
        if (!remoteConfig.isEnabled("ab_test_more_ads")) {
            return false
        }

        return !isUserPremium()
    }

    override fun onStateChanged(state: AudioPlayer.PlaybackState) {
        // BUFFERING is shown as PLAYING; END also zeroes progress through its own launched update.
        val newState = when (state) {
            AudioPlayer.PlaybackState.PLAYING,
            AudioPlayer.PlaybackState.BUFFERING -> RecordUiWrapper.PlaybackState.PLAYING

            AudioPlayer.PlaybackState.END -> {
                updatePlayingProgress(0)
                RecordUiWrapper.PlaybackState.IDLE
            }
        }
        launch {
            // Skips the rebuild when the mapped state is unchanged, such as PLAYING after
            // BUFFERING.
            if (newState == playbackState) return@launch
            playbackState = newState
            updateRecordsList()
        }
    }

    override fun onError() {
    }

    override fun onProgress(progress: Long) {
        updatePlayingProgress(progress)
    }

    /**
     * Progress is narrowed to Int, and each tick remaps the whole list, not just the playing
     * record.
     */
    fun updatePlayingProgress(progress: Long) = launch {
        playingProgress = progress.toInt()
        updateRecordsList()
    }

    suspend fun updateRecordsList() {
        // An empty list is published as Resource.Empty rather than as a Success with no items.
        if (records.isEmpty()) {
            recordsLiveData.value = Resource.Empty
            return
        }

        val resource = Resource.Success(recordUiMapper.mapSuspend(records).map { it as RecordUiWrapper })
        recordsLiveData.value = resource
    }

    internal suspend fun resetPlayback() {
        // Clearing currentRecord first makes the rebuilt list show every record idle at 0.
        currentRecord = null
        audioPlayer.release()
        playbackState = RecordUiWrapper.PlaybackState.IDLE
        playingProgress = 0
        updateRecordsList()
    }

    fun loadData() = launch {
        // Loading is published before the fetch so observers see it while the work runs on
        // Dispatchers.Default.
        recordsLiveData.value = Resource.Loading

        records = withContext(Dispatchers.Default) { getRecordsInteractor.invoke() }
        // For files modified at times 10 and 20, the one at 20 comes first.
        records = records.sortedByDescending { it.file.lastModified() }
        updateRecordsList()

        // The unread count is reset only after the list has been published.
        resetUnreadRecords()

        launch { trackMyRecordsScreenLoadEvent() }
    }

    fun trackMoreActionEvent(action: String) = launch {
        analyticsManager.trackEvent("my_records_record_more_action", mapOf("action_type" to action))
    }

    // The screen-load event (TrackMyRecordsLoadEffect)
    private fun trackMyRecordsScreenLoadEvent() =
        launch(block = TrackMyRecordsLoadEffect(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    fun deleteRecord(record: RecordUiWrapper) = launch {
        withContext(Dispatchers.IO) {
            // The file is removed on IO first, and the list changes only after this returns.
            deleteRecordInteractor(record.file.absolutePath)
        }
        // Every entry with the same absolute path is removed, not just the first.
        records = records.toMutableList().apply { removeAll { it.file.absolutePath == record.file.absolutePath } }
        updateRecordsList()
        trackMoreActionEvent("Delete")
    }

}
