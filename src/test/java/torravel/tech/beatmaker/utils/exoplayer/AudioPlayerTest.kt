package torravel.tech.beatmaker.utils.exoplayer

import android.net.Uri
import org.koin.core.context.stopKoin
import org.junit.After
import android.os.Looper
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioPlayerTest {
    /** The App of each Robolectric test starts Koin; stop it so the next test's App can start it again. */
    @After
    fun stopTheAppsKoin() = stopKoin()


    @Test
    fun localWavReachesPlaying() {
        val context = RuntimeEnvironment.getApplication()
        val wav = File(context.cacheDir, "tone.wav").apply { writeBytes(quietTone()) }
        val cache = SimpleCache(File(context.cacheDir, "exo"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        val states = mutableListOf<AudioPlayer.PlaybackState>()
        var errors = 0
        val player = AudioPlayer(context, cache, false, true, 0)
        player.listener = object : AudioPlayer.Listener {
            override fun onError() { errors++ }
            override fun onStateChanged(playbackState: AudioPlayer.PlaybackState) { states += playbackState }
        }

        player.loadUri(Uri.fromFile(wav), 0)
        val deadline = System.currentTimeMillis() + 10_000
        while (AudioPlayer.PlaybackState.PLAYING !in states && errors == 0 && System.currentTimeMillis() < deadline) {
            // The playback thread schedules its work on the paused clock, so let it move on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }

        assertEquals(0, errors)
        assertTrue("states seen: $states", AudioPlayer.PlaybackState.PLAYING in states)
        player.release()
        cache.release()
    }

    // Half a second of a quiet 440 Hz tone: 16-bit mono PCM at 8 kHz in a WAV header.
    private fun quietTone(): ByteArray {
        val samples = 4000
        val buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
        buf.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(samples * 2)
        repeat(samples) { buf.putShort((1000 * Math.sin(2 * Math.PI * 440 * it / 8000)).toInt().toShort()) }
        return buf.array()
    }
}
