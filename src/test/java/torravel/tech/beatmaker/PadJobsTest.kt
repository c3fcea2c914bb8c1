package torravel.tech.beatmaker

import app.data.repository.ElbeniaRepository
import app.domain.interactor.PadStateInteractor
import app.elbenia.model.ElbeniaWithSamples
import app.pad.viewmodels.DeletePresetCoroutine
import app.pad.viewmodels.PadRecordingViewModel
import app.pad.viewmodels.PadSceneViewModel
import app.pad.viewmodels.PadViewModel
import app.pad.viewmodels.markWelcomeAnimationShown
import app.pad.viewmodels.onRatingChanged
import torravel.tech.beatmaker.data.database.AppDatabase
import torravel.tech.beatmaker.presentation.pad.model.ClosePad
import app.pad.viewmodels.SaveRecordFileAction
import app.pad.viewmodels.removeFileCoroutine
import app.home.music.records.model.PreviewState
import app.home.music.records.model.RecordUiWrapper
import app.home.music.records.RecordsAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment
import torravel.tech.beatmaker.presentation.pad.model.Recording
import torravel.tech.beatmaker.presentation.pad.model.SaveRecordDialog
import app.pad.viewmodels.handleStopPadsClicked
import app.pad.viewmodels.savePreset
import app.pad.viewmodels.hint
import torravel.tech.beatmaker.presentation.pad.onBackPressed
import torravel.tech.beatmaker.presentation.pad.onSampleClick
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
    private val engine = lazy { app.koin<GarleRex>() }
    private val garleRex: GarleRex by engine

    /** The view models a test made, cleared at its end as the pad screen's would be. */
    private val viewModels = androidx.lifecycle.ViewModelStore()

    @After
    fun stop() {
        viewModels.clear()
        // The engine's player is released as the pad's lifecycle would (the stand-in holds a few)
        if (engine.isInitialized()) garleRex.forceDestroy()
        app.close()
    }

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
        assertEquals(listOf(11, 12, 13), pack.samples.map { it.id }.sorted().take(3))
        assertTrue(pack.samples.all { File(it.filePath).exists() })
    }

    @Test
    fun job63_tappingAPadStartsItAndTappingAgainStopsIt() {
        val pad = openPad(1)
        val hat = pad.elbeniaWithSamples.samples.first { it.id == 12 }
        pad.onSampleClick(hat)
        assertTrue(app.runUntil { pad.state(12) == SampleState.PLAYING })
        pad.onSampleClick(hat)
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
        val loops = pad.elbeniaWithSamples.samples.filter { it.id == 12 || it.id == 13 }
        loops.forEach { pad.sampleClickChannel.trySend(it) }
        assertTrue(app.runUntil { loops.all { pad.state(it.id) == SampleState.PLAYING } })
        pad.scope.launch { pad.savePreset("My beat") }
        assertTrue(app.runUntil { pad.presetsLiveData.value.orEmpty().any { it.name == "My beat" } })
        val preset = pad.presetsLiveData.value!!.first { it.name == "My beat" }

        pad.scope.launch { pad.handleStopPadsClicked() }
        assertTrue(app.runUntil { loops.all { pad.state(it.id) == SampleState.IDLE } })
        // The kick was never tapped, so it has no state yet; the preset holds the pack's loops
        pad.applyState(preset.states.filter { it.sampleId == 12 || it.sampleId == 13 })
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

    /** The pad's recorder for pack [id], as PadFragment gets it (Koin, with the pack id and the engine). */
    private fun openRecorder(id: Int): PadRecordingViewModel {
        openPad(id)
        val recorder = GlobalContext.get().get<PadRecordingViewModel> { parametersOf(id, garleRex) }
        assertTrue(app.runUntil { runCatching { recorder.elbenia }.isSuccess })
        return recorder
    }

    /** Records from start to stop; the stop asks for a name (the save dialog). */
    private fun PadRecordingViewModel.recordBeat(): File {
        startRecording()
        assertTrue(app.runUntil { recordName.isNotEmpty() && recordState.value is Recording })
        val file = File(recordName)
        stopRecording(false)
        assertTrue(app.runUntil { navigationEvent.value is SaveRecordDialog })
        return file
    }

    private fun PadRecordingViewModel.save(name: String) = scope.launch { SaveRecordFileAction(this@save, name)() }

    private val recordsDir get() = File(app.activity.filesDir, "my_records")

    @Test
    fun job67_recordingWritesTheBeatToAFile() {
        val recorder = openRecorder(1)
        recorder.startRecording()
        assertTrue(app.runUntil { recorder.recordState.value is Recording })
        assertTrue(File(recorder.recordName).exists())
        assertEquals(true, recorder.recordingFlag.value)
    }

    @Test
    fun job68_aSavedRecordingIsInMyRecords() {
        val recorder = openRecorder(1)
        val recorded = recorder.recordBeat()
        assertEquals("RIFF", String(recorded.readBytes().copyOf(4)))
        recorder.save("My beat")
        assertTrue(app.runUntil { recorder.errorEvent.value is PreviewState.Stopped })
        assertTrue(recordsDir.listFiles()!!.any { it.nameWithoutExtension == "My beat" })

        app.navController.navigate(R.id.records)
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
        val names = {
            val records = host.childFragmentManager.fragments.firstOrNull { it is MyRecordsFragment && it.view != null }
            val list = records?.requireView()?.findViewById<RecyclerView>(R.id.rvMyRecords)
            (list?.adapter as? RecordsAdapter)?.currentList.orEmpty().map { (it as RecordUiWrapper).name }
        }
        assertTrue(app.runUntil { "My beat" in names() })
    }

    @Test
    fun job69_aDiscardedRecordingIsDeleted() {
        val recorder = openRecorder(1)
        val recorded = recorder.recordBeat()
        assertTrue(recorded.exists())
        recorder.scope.launch { recorder.removeFileCoroutine() }
        assertTrue(app.runUntil { !recorded.exists() })
        assertTrue(recordsDir.listFiles().orEmpty().isEmpty())
    }

    @Test
    fun aRecordingSavedUnderANameAlreadyUsedIsRefused() {
        val recorder = openRecorder(1)
        recorder.recordBeat()
        recorder.save("My beat")
        assertTrue(app.runUntil { recorder.errorEvent.value is PreviewState.Stopped })
        val second = recorder.recordBeat()
        recorder.save("My beat")
        assertTrue(app.runUntil { (recorder.errorEvent.value as? PreviewState.Progress)?.progress == R.string.my_records_error_name_already_used })
        assertTrue(second.exists())
        assertEquals(1, recordsDir.listFiles()!!.size)
    }

    /** The pad's own view model for pack [id] (Koin, with the pack id), once the pack is loaded. */
    private fun openPadScreen(id: Int): PadViewModel {
        openPad(id)
        val pad = GlobalContext.get().get<PadViewModel> { parametersOf(id) }
        viewModels.put("pad", pad)
        assertTrue(app.runUntil { runCatching { pad.elbenia }.isSuccess })
        return pad
    }

    @Test
    fun job70_closingThePadOnceItIsReadyClosesIt() {
        val pad = openPadScreen(1)
        // The pad can be left once it has run for five seconds
        assertTrue(app.runUntil { pad.isElbeniaReady })
        pad.closePad()
        assertTrue(app.runUntil { pad.navActions.value is ClosePad })
    }

    @Test
    fun closingThePadBeforeItIsReadyIsIgnored() {
        val pad = openPadScreen(1)
        pad.closePad()
        app.runUntil(500) { false }
        assertNull(pad.navActions.value)
    }

    @Test
    fun job72_theStarsGivenToAPackAreKeptAndThePadCloses() {
        val pad = openPadScreen(1)
        assertTrue(app.runUntil { pad.isElbeniaReady })
        pad.onRatingChanged(4)
        assertTrue(app.runUntil { pad.navActions.value is ClosePad })
        val rating = app.koin<AppDatabase>().openHelper.readableDatabase
            .query("SELECT rating FROM elbenia_rating WHERE id = ?", arrayOf<Any>(1))
            .use { if (it.moveToFirst()) it.getInt(0) else null }
        assertEquals(4, rating)
    }

    @Test
    fun job80_theWelcomeAnimationShowsTheFirstTimeOnly() {
        val pad = openPadScreen(1)
        assertTrue(app.runUntil { pad.welcomeAnimationLive.value == true })
        pad.scope.launch { pad.markWelcomeAnimationShown() }
        app.runUntil(500) { false }
        val again = GlobalContext.get().get<PadViewModel> { parametersOf(1) }
        viewModels.put("again", again)
        assertTrue(app.runUntil { again.welcomeAnimationLive.value == false })
    }

    /** Job 64: a side change (here a swipe to B) is tracked on the pad's first change. */
    @Test
    fun job64_switchingTheSideIsTracked() {
        val pad = openPadScreen(1)
        com.amplitude.api.Amplitude.getInstance().events.clear()
        pad.emitSideChange("B", "swipe")
        assertTrue(app.runUntil { com.amplitude.api.Amplitude.getInstance().events.any { it[0] == "a_b_button" } })
    }

    /** Job 66: FX goes on for the sections picked in the FX panel; a section picked twice is off again. */
    @Test
    fun job66_fxIsAppliedToThePickedSections() {
        openPad(1)
        val fx = GlobalContext.get().get<app.pad.viewmodels.PadEqViewModel> { parametersOf(garleRex) }
        viewModels.put("fx", fx)
        fx.toggleSection(1)
        fx.toggleSection(3)
        fx.setEnabled(true)
        fx.toggleSection(3)
        assertEquals(true, fx.enabledLiveData.value)
        val sections = fx.selectedSectionsLiveData.value!!
        assertEquals(listOf(1), (0 until sections.size()).filter { sections.valueAt(it) }.map { sections.keyAt(it) })
    }

    /** Job 76: the "recently played" state of the pack brings back the pads that were playing. */
    @Test
    fun job76_theRecentlyPlayedStateIsRestored() {
        val pad = openPad(1)
        pad.sampleClickChannel.trySend(pad.elbeniaWithSamples.samples.first { it.id == 12 })
        assertTrue(app.runUntil { pad.recentStatesLiveData.value.orEmpty().any { it.sampleId == 12 && it.sampleState == SampleState.PLAYING } })
        val recent = pad.recentStatesLiveData.value!!
        pad.scope.launch { pad.handleStopPadsClicked() }
        assertTrue(app.runUntil { pad.state(12) == SampleState.IDLE })
        // As in the preset test: only the pads that were tapped have a state on this pad
        pad.applyState(recent.filter { pad.state(it.sampleId) != null })
        assertTrue(app.runUntil { pad.state(12) == SampleState.PLAYING })
    }

    /** Job 79: from the user's second session on, the side hint shows on the pad until the side changes. */
    @Test
    fun job79_theSideHintShowsUntilTheSideChanges() {
        openPadScreen(1)
        val db = app.koin<AppDatabase>().openHelper.writableDatabase
        listOf(1001, 1002).forEach {
            db.execSQL("INSERT OR IGNORE INTO user_sessions (id, created_at, updated_at) VALUES (?, ?, ?)", arrayOf<Any>(it, it, it))
        }
        val hints = app.koin<app.pad.viewmodels.PadHintsViewModel>()
        viewModels.put("hints", hints)
        hints.showHint(torravel.tech.beatmaker.presentation.pad.model.HintTarget.SIDE_CHANGE)
        assertTrue(app.runUntil { hints.hint.value == torravel.tech.beatmaker.presentation.pad.model.HintTarget.SIDE_CHANGE })
        hints.padSideChanged()
        assertTrue(app.runUntil { hints.hint.value == torravel.tech.beatmaker.presentation.pad.model.HintTarget.NONE })
    }

    /** Job 70: back on the pad while recording stops the recording and asks for its name before closing. */
    @Test
    fun job70_backWhileRecordingStopsTheRecordingFirst() {
        val recorder = openRecorder(1)
        recorder.startRecording()
        assertTrue(app.runUntil { recorder.recordState.value is Recording })
        recorder.onBackPressed()
        assertTrue(app.runUntil { (recorder.navigationEvent.value as? SaveRecordDialog)?.shouldClosePadAfterSave == true })
    }
}
