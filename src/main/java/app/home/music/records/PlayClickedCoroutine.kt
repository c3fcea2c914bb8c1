package app.home.music.records

import app.home.music.records.model.RecordFlagPair
import app.home.music.records.model.RecordUiWrapper

internal suspend fun MyRecordsViewModel.playClicked(recordItem: RecordUiWrapper) {
    val isPlaying = isRecordPlaying()
    // Posts the record with whether playback is running at this moment.
    stateLiveData.postValue(RecordFlagPair(recordItem, isPlaying))
}
