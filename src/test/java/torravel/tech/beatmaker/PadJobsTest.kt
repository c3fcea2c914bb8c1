package torravel.tech.beatmaker

import app.data.repository.ElbeniaRepository
import app.domain.interactor.PadStateInteractor
import app.elbenia.model.ElbeniaWithSamples
import app.pad.viewmodels.DeletePresetCoroutine
import app.pad.viewmodels.PadSceneViewModel
import app.pad.viewmodels.handleStopPadsClicked
import app.pad.viewmodels.savePreset
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.utils.garleRex.GarleRex

/**
 * Pad jobs (issue 7). The Home library screen is not in the build yet, so each test starts the app
 * as the launcher does, puts pack 1 in place as the download does (the library and the pack's
 * samples through ElbeniaRepository, the sample files at the paths the storage resolves) and then
 * opens the pad's scene view model as PadFragment does (Koin, with the pack id and the engine).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PadJobsTest {
    private val app = StartedApp()
    private val garleRex: GarleRex by lazy { app.koin() }

    @After
    fun stop() = app.close()

    private fun downloadedPack(id: Int): ElbeniaWithSamples {
        // The user row comes after the launch: on this branch Home (issue 6) does not inflate yet,
        // so the app stays on the GDPR screen.
        app.launch()
        app.knownUser()
        val repository = app.koin<ElbeniaRepository>()
        return runBlocking {
            repository.loadLibrary()
            repository.loadSamples(id)
            val pack = repository.getElbeniaWithSamples(id)!!
            pack.samples.forEach { File(it.filePath).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(44)) }
            pack
        }
    }

    /** The pad for pack [id]: its view model loads the pack, and the engine gets its samples. */
    private fun openPad(id: Int): PadSceneViewModel {
        val pack = downloadedPack(id)
        val viewModel = GlobalContext.get().get<PadSceneViewModel> { parametersOf(id, garleRex) }
        app.runUntil { viewModel.elbeniaLiveData.value != null }
        var ready = false
        garleRex.onInitializedCallback = { ready = true }
        garleRex.initialize(pack.samples, emptyList(), pack.elbenia.tactDuration)
        assertTrue(app.runUntil { ready })
        return viewModel
    }

    private fun PadSceneViewModel.state(sampleId: Int) = currentSampleStates[sampleId]?.state

    @Test
    fun job62_openingThePadLoadsThePacksSamples() {
        val pad = openPad(1)
        val pack = pad.elbeniaLiveData.value!!
        assertEquals(listOf(11, 12, 13), pack.samples.map { it.id }.sorted())
        assertTrue(pack.samples.all { File(it.filePath).exists() })
    }

    @Test
    fun job63_tappingAPadStartsItAndTappingAgainStopsIt() {
        val pad = openPad(1)
        val hat = pad.elbeniaWithSamples.samples.first { it.id == 12 }
        pad.sampleClickChannel.trySend(hat)
        assertTrue(app.runUntil { pad.state(12) == SampleState.PLAYING })
        pad.sampleClickChannel.trySend(hat)
        assertTrue(app.runUntil { pad.state(12) == SampleState.IDLE })
    }

    @Test
    fun job65_stopStopsEveryPlayingPad() {
        val pad = openPad(1)
        pad.elbeniaWithSamples.samples.filter { it.id != 11 }.forEach { pad.sampleClickChannel.trySend(it) }
        assertTrue(app.runUntil { pad.state(12) == SampleState.PLAYING && pad.state(13) == SampleState.PLAYING })
        pad.scope.launch { pad.handleStopPadsClicked() }
        assertTrue(app.runUntil { pad.state(12) == SampleState.IDLE && pad.state(13) == SampleState.IDLE })
    }

    @Test
    fun jobs73to75_aPresetIsSavedLoadedAndDeleted() {
        val pad = openPad(1)
        val loops = pad.elbeniaWithSamples.samples.filter { it.id != 11 }
        loops.forEach { pad.sampleClickChannel.trySend(it) }
        assertTrue(app.runUntil { loops.all { pad.state(it.id) == SampleState.PLAYING } })
        pad.scope.launch { pad.savePreset("My beat") }
        assertTrue(app.runUntil { pad.presetsLiveData.value.orEmpty().any { it.name == "My beat" } })
        val preset = pad.presetsLiveData.value!!.first { it.name == "My beat" }

        pad.scope.launch { pad.handleStopPadsClicked() }
        assertTrue(app.runUntil { loops.all { pad.state(it.id) == SampleState.IDLE } })
        // The kick was never tapped, so it has no state yet; the preset holds the pack's loops
        pad.applyState(preset.states.filter { it.sampleId != 11 })
        assertTrue(app.runUntil { loops.all { pad.state(it.id) == SampleState.PLAYING } })

        pad.scope.launch { DeletePresetCoroutine(pad, preset).invoke() }
        assertTrue(app.runUntil { pad.presetsLiveData.value.orEmpty().none { it.id == preset.id } })
    }

    @Test
    fun job77_thePlayingStateIsKeptForTheNextVisit() {
        val pad = openPad(1)
        pad.sampleClickChannel.trySend(pad.elbeniaWithSamples.samples.first { it.id == 12 })
        assertTrue(app.runUntil { pad.recentStatesLiveData.value.orEmpty().any { it.sampleId == 12 && it.sampleState == SampleState.PLAYING } })
    }

    @Test
    fun aPadForAPackThatIsNotThereLoadsNothing() {
        downloadedPack(1)
        val pad = GlobalContext.get().get<PadSceneViewModel> { parametersOf(999, garleRex) }
        app.runUntil(1_000) { false }
        assertNull(pad.elbeniaLiveData.value)
    }
}
