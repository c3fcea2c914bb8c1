/*
 * Posts the clicked record together with whether playback is PLAYING at the moment of the click.
 */
package app.home.music.records

import app.home.music.records.model.RecordFlagPair
import app.home.music.records.model.RecordUiWrapper

internal suspend fun MyRecordsViewModel.playClicked(recordItem: RecordUiWrapper) {
    val isPlaying = playbackState == RecordUiWrapper.PlaybackState.PLAYING
    flagEvent.postValue(RecordFlagPair(recordItem, isPlaying))
}
