package torravel.tech.beatmaker.utils.garleRex

import android.os.Looper
import org.koin.core.context.stopKoin
import org.junit.After
import app.analytics.AnalyticsManager
import app.elbenia.model.Sample
import app.elbenia.model.SampleGroup
import app.garlerex.mapper.NativeSampleMapper
import app.garlerex.mapper.NativeSampleStateMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.domain.model.SampleState.IDLE
import torravel.tech.beatmaker.domain.model.SampleState.PLAYING
import torravel.tech.beatmaker.utils.garleRex.model.PadAction
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** GarleRex over the native-lib stand-in (stubs/native, built into target/native). */
@RunWith(RobolectricTestRunner::class)
// The same sandbox as the app tests (PadJobsTest): a JNI library loads into one class loader only
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class GarleRexTest {
    /** The App of each Robolectric test starts Koin; stop it so the next test's App can start it again. */
    @After
    fun stopTheAppsKoin() = stopKoin()

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun startingASampleStopsTheOtherOfItsSectionAndARecordIsAWavFile() {
        val app = RuntimeEnvironment.getApplication()
        val garleRex = GarleRex(app, NativeSampleMapper(), NativeSampleStateMapper(),
            AnalyticsManager(app, emptyList(), emptyList()))
        val samples = listOf(1, 2).map { id ->
            // one section (group A, channel 0): the two samples sit at its positions 1 and 2
            Sample(id, "loop", 7, true, "s$id", SampleGroup.A_PAD, 0, id, true, null, null, 0)
                .apply { filePath = tmp.newFile("s$id.wav").path }
        }
        val init = garleRex.initialize(samples, emptyList(), 4)
        while (!init.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

        runBlocking {
            assertEquals(listOf(1 to PLAYING), garleRex.toggleSamples(intArrayOf(1)).map { it.sampleId to it.newState })
            garleRex.awaitReport(1 to PLAYING)
            garleRex.toggleSamples(intArrayOf(2))
            garleRex.awaitReport(1 to IDLE, 2 to PLAYING)
        }

        val record = File(tmp.root, "record.wav")
        garleRex.startRecord(record.path)
        Thread.sleep(50)
        garleRex.stopRecord()
        val wav = ByteBuffer.wrap(record.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        val tag = { at: Int -> String(wav.array(), at, 4, Charsets.US_ASCII) }
        assertEquals(listOf("RIFF", "WAVE", "fmt ", "data"), listOf(tag(0), tag(8), tag(12), tag(36)))
        assertEquals(wav.capacity() - 8, wav.getInt(4))
        assertEquals(1, wav.getShort(20).toInt()) // PCM
        assertEquals(wav.capacity() - 44, wav.getInt(40))
        garleRex.forceDestroy()
    }

    /** Waits for the listener's latest report to be exactly these changes. */
    private suspend fun GarleRex.awaitReport(vararg changes: Pair<Int, SampleState>) = withTimeout(5000) {
        getPadUpdates().first { action ->
            action is PadAction.StateChanged && action.updates.map { it.sampleId to it.newState } == changes.toList()
        }
    }
}
