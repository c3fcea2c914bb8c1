package app.home.music.records

internal suspend fun MyRecordsViewModel.stopPlaying() {
    refreshRecords()
    // Records are refreshed first; stopping is launched and not awaited.
    launch { audioPlayer.stop() }
}
