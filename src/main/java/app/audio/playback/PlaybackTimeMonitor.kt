package app.audio.playback

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Polls the player once a second until the audio player no longer has one.
suspend fun FlowCollector<Long>.emitPlaybackTime(player: AudioPlayer) {
    while (true) {
        // Returning ends the collection.
        val exoPlayer = player.player ?: return
        // Emits m() when it is less than 1000 above i() or below it, otherwise i().
        if (exoPlayer.m() - exoPlayer.i() < 1000) {
            emit(exoPlayer.m())
        } else {
            emit(exoPlayer.i())
        }
        delay(1000)
    }
}
