/*
 * Resets playback, then wraps the audio player's release in launch.
 */
package app.home.music.records

import app.ui.launch

internal suspend fun MyRecordsViewModel.stopPlaying() {
    resetPlayback()
    launch { audioPlayer.release() }
}
