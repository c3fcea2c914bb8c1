package app.audio.playback

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Polls the player once a second until the audio player no longer has one.
suspend fun FlowCollector<Long>.emitPlaybackTime(player: AudioPlayer) {
    while (true) {
        // Returning ends the collection.
        val exoPlayer = player.player ?: return
        // Emits the duration when it is less than 1000 above the position or below it, otherwise the position.
        if (exoPlayer.duration - exoPlayer.currentPosition < 1000) {
            emit(exoPlayer.duration)
        } else {
            emit(exoPlayer.currentPosition)
        }
        delay(1000)
    }
}

// The flow block that AudioPlayer.loadUri collects: the playback time, polled as above.
class PlaybackFlow(
    private val player: AudioPlayer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) = collector.emitPlaybackTime(player)
}
