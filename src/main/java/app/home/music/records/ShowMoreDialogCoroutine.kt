package app.home.music.records

import app.home.music.records.model.RecordStateK
import app.home.music.records.model.RecordUiWrapper

internal suspend fun MyRecordsViewModel.showMoreDialog(recordItem: RecordUiWrapper) {
    showMoreState.postValue(RecordStateK(recordItem))
    refreshRecords()
    // Stopping runs in a separate coroutine, so this returns without waiting.
    launch { audioPlayer.stop() }
}
