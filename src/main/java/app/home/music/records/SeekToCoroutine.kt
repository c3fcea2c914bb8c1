/*
 * Seeks within the current window, then stores the position and refreshes the list.
 */
package app.home.music.records

internal suspend fun MyRecordsViewModel.seekTo(position: Int) {
    // With no player the seek is skipped, but progress is still updated.
    audioPlayer.player?.run {
        seekTo(currentWindowIndex, position.toLong())
    }
    playingProgress = position
    updateRecordsList()
}
