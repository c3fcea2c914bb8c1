/*
 * Posts the record for the more dialog, resets playback, then wraps the audio player's release in
 * launch.
 */
package app.home.music.records

import app.home.music.records.model.RecordStateK
import app.home.music.records.model.RecordUiWrapper
import app.ui.launch

internal suspend fun MyRecordsViewModel.showMoreDialog(recordItem: RecordUiWrapper) {
    holderEvent.postValue(RecordStateK(recordItem))
    resetPlayback()
    launch { audioPlayer.release() }
}
