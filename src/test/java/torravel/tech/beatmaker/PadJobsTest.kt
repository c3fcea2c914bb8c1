package torravel.tech.beatmaker

import app.data.repository.ElbeniaRepository
import app.domain.interactor.PadStateInteractor
import app.elbenia.model.ElbeniaWithSamples
import app.elbenia.model.Genre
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
import app.ui.recycler.ads.AdPlacements
import app.ui.tutorial.StepAction
import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment
import torravel.tech.beatmaker.presentation.pad.model.Recording
import torravel.tech.beatmaker.presentation.pad.model.SaveRecordDialog
import app.pad.viewmodels.handleStopPadsClicked
import app.pad.viewmodels.savePreset
import app.pad.viewmodels.hint
import torravel.tech.beatmaker.presentation.pad.onBackPressed
import torravel.tech.beatmaker.presentation.pad.onSampleClick
import java.io.File
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import torravel.tech.beatmaker.presentation.pad.PadFragment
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
 * Pad jobs. The screen tests open the pad as the user does: a known user reaches Home,
 * taps pack 1 in the library, which downloads and opens on the pad screen (PadFragment), and then
 * use the screen's views. The view-model tests below them reach what the screen does not show
 * yet in a test (recently played and auto-saved states, a name already used, hints): they put pack 1 in place
 * as the download does and make the pad's view models as PadFragment does (Koin, with the pack id
 * and the engine).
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
        if (com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().published.isNotEmpty()) {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().published.clear()
            runBlocking { app.koin<app.remoteconfig.RemoteConfig>().fetch() }
        }
        app.close()
    }

    private fun downloadedPack(id: Int): ElbeniaWithSamples {
        // The user row comes after the launch, so the app stays on the GDPR screen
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
    fun thePlayingStateIsKeptForTheNextVisit() {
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
    fun aSavedRecordingIsInMyRecords() {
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
    fun closingThePadBeforeItIsReadyIsIgnored() {
        val pad = openPadScreen(1)
        pad.closePad()
        app.runUntil(500) { false }
        assertNull(pad.navActions.value)
    }

    /** The "recently played" state of the pack brings back the pads that were playing. */
    @Test
    fun theRecentlyPlayedStateIsRestored() {
        val pad = openPad(1)
        pad.sampleClickChannel.trySend(pad.elbeniaWithSamples.samples.first { it.id == 12 })
        assertTrue(app.runUntil { pad.recentStatesLiveData.value.orEmpty().any { it.sampleId == 12 && it.sampleState == SampleState.PLAYING } })
        val recent = pad.recentStatesLiveData.value!!
        pad.scope.launch { pad.handleStopPadsClicked() }
        assertTrue(app.runUntil { pad.state(12) == SampleState.IDLE })
        // As in the preset test: only the pads that were tapped have a state on this pad
        pad.applyState(recent.filter { pad.state(it.sampleId) != null })
        assertTrue(app.runUntil { pad.state(12) == SampleState.PLAYING })
        // The whole state applies too, with the pads that have no state on this pad yet
        pad.scope.launch { pad.handleStopPadsClicked() }
        assertTrue(app.runUntil { pad.state(12) == SampleState.IDLE })
        pad.applyState(recent)
        assertTrue(app.runUntil { pad.state(12) == SampleState.PLAYING })
    }

    /** From the user's second session on, the side hint shows on the pad until the side changes. */
    @Test
    fun theSideHintShowsUntilTheSideChanges() {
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

    /** Back on the pad while recording stops the recording and asks for its name before closing. */
    @Test
    fun backWhileRecordingStopsTheRecordingFirst() {
        val recorder = openRecorder(1)
        recorder.startRecording()
        assertTrue(app.runUntil { recorder.recordState.value is Recording })
        recorder.onBackPressed()
        assertTrue(app.runUntil { (recorder.navigationEvent.value as? SaveRecordDialog)?.shouldClosePadAfterSave == true })
    }

    // The pad screen

    /** The view of sample [id] on the pad (sections C and D, and both sides of the pager). */
    private fun PadFragment.sampleView(id: Int): View =
        (listOf(binding.sectionC, binding.sectionD) + abPagerAdapter.sectionsByGroup.values.flatten())
            .firstNotNullOf { section -> section.sampleViews.entries.firstOrNull { it.key.id == id }?.value }

    private fun PadFragment.state(id: Int) = elbeniaViewModel.currentSampleStates[id]?.state

    @Test
    fun aDownloadedPackOpensOnThePadScreen() {
        val pad = app.openPadFromHome { com.amplitude.api.Amplitude.getInstance().events.clear() }
        assertEquals("Night Trap", pad.binding.tvPackTitle.text.toString())
        assertTrue(app.runUntil { com.amplitude.api.Amplitude.getInstance().events.toList().any { it[0] == "pad_screen_load" && (it[1] as org.json.JSONObject).opt("title") == "Night Trap" } })
        assertEquals((11..20).toList(), pad.elbeniaViewModel.elbeniaWithSamples.samples.map { it.id }.sorted())
        assertTrue(pad.sampleView(12).isShown)
        app.saveScreen("pad.png")
    }

    /** Pack 2 ("Deep House", premium) holds samples 31 and 32 in one section (C); Home shows it to a paid user who likes house. */
    private fun openPack2() = app.openPadFromHome(isPaid = true, pack = 2, samples = 11, genres = listOf(Genre.House))

    private fun PadFragment.playing(playing: Int, stopped: Int) = state(playing) == SampleState.PLAYING && state(stopped) == SampleState.IDLE

    @Test
    fun tappingAPadPlaysItStopsItsSectionsOtherAndTappingAgainStopsIt() {
        val pad = openPack2()
        pad.sampleView(31).performClick()
        assertTrue(app.runUntil { pad.state(31) == SampleState.PLAYING })
        pad.sampleView(32).performClick()
        assertTrue(app.runUntil { pad.playing(32, stopped = 31) })
        pad.sampleView(31).performClick()
        assertTrue(app.runUntil { pad.playing(31, stopped = 32) })
        pad.sampleView(31).performClick()
        assertTrue(app.runUntil { pad.state(31) == SampleState.IDLE })
    }

    @Test
    fun stopStopsEveryPlayingPad() {
        val pad = app.openPadFromHome()
        pad.sampleView(12).performClick()
        pad.sampleView(13).performClick()
        assertTrue(app.runUntil { pad.state(12) == SampleState.PLAYING && pad.state(13) == SampleState.PLAYING })
        assertTrue(app.runUntil { pad.binding.btnPlay.isEnabled })
        pad.binding.btnPlay.performClick()
        assertTrue(app.runUntil { pad.state(12) == SampleState.IDLE && pad.state(13) == SampleState.IDLE })
    }

    /** Leaving the app (in the background) pauses the pad's engine; coming back resumes it. */
    @Test
    fun leavingTheAppPausesThePadAndComingBackResumesIt() {
        val pad = app.openPadFromHome()
        val actions = mutableListOf<torravel.tech.beatmaker.utils.garleRex.model.PadAction>()
        val watch = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch {
            pad.garleRex.getPadUpdates().collect { actions += it }
        }
        app.controller.pause().stop()
        assertTrue(app.runUntil { actions.lastOrNull() == torravel.tech.beatmaker.utils.garleRex.model.PadAction.PlaybackPaused })
        app.controller.restart().resume()
        assertTrue(app.runUntil { actions.lastOrNull() == torravel.tech.beatmaker.utils.garleRex.model.PadAction.PlaybackResumed })
        watch.cancel()
    }

    @Test
    fun theBSideButtonTurnsThePadToSideB() {
        val pad = app.openPadFromHome()
        com.amplitude.api.Amplitude.getInstance().events.clear()
        pad.binding.btnPadB.performClick()
        assertTrue(app.runUntil { pad.binding.abPager.currentItem == 1 })
        assertTrue(app.runUntil { com.amplitude.api.Amplitude.getInstance().events.any { it[0] == "a_b_button" } })
    }

    @Test
    fun theFxPanelOpensAndPressingItTurnsFxOnForThePickedSection() {
        val pad = app.openPadFromHome()
        pad.binding.clEffects.performClick()
        assertTrue(app.runUntil { pad.binding.vEffectConfig.isShown })
        assertEquals(View.GONE, pad.binding.sectionD.visibility)
        // In FX mode each section shows its FX button, which picks the section for FX
        val fxButton = pad.binding.sectionC.requireViewById<View>(R.id.btnFxSectionStart)
        assertTrue(app.runUntil { fxButton.isShown })
        fxButton.performClick()
        val key = pad.binding.sectionC.stateKey
        assertTrue(app.runUntil { pad.fxViewModel.selectedSectionsLiveData.value?.get(key) == true })
        val config = pad.binding.vEffectConfig
        config.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, config.width / 2f, config.height / 2f, 0))
        assertTrue(app.runUntil { pad.fxViewModel.enabledLiveData.value == true })
        config.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, config.width / 2f, config.height / 2f, 0))
        assertTrue(app.runUntil { pad.fxViewModel.enabledLiveData.value == false })
        // A press that a parent takes over (cancel) turns FX off as the finger's lifting does
        config.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, config.width / 2f, config.height / 2f, 0))
        assertTrue(app.runUntil { pad.fxViewModel.enabledLiveData.value == true })
        config.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_CANCEL, config.width / 2f, config.height / 2f, 0))
        assertTrue(app.runUntil { pad.fxViewModel.enabledLiveData.value == false })
        // The section's reset (its end button in FX mode) clears the picked sections
        val reset = pad.binding.sectionC.requireViewById<View>(R.id.btnFxSectionEnd)
        assertTrue(reset.isShown)
        reset.performClick()
        assertTrue(app.runUntil { pad.fxViewModel.selectedSectionsLiveData.value?.get(key) != true })
    }

    @Test
    fun theRecordButtonRecordsAndTheRecordingIsSavedUnderItsName() {
        val pad = app.openPadFromHome()
        shadowOf(app.activity.application).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        pad.binding.btnRec.performClick()
        val recorder = pad.recordingViewModel
        assertTrue(app.runUntil { recorder.recordState.value is Recording && pad.binding.btnRec.text.isNotEmpty() })
        assertTrue(File(recorder.recordName).exists())
        pad.sampleView(12).performClick()
        assertTrue(app.runUntil { pad.state(12) == SampleState.PLAYING })
        com.amplitude.api.Amplitude.getInstance().events.clear()
        pad.binding.btnRec.performClick()
        assertTrue(app.runUntil { com.amplitude.api.Amplitude.getInstance().events.toList().any { it[0] == "record_finish" && (it[1] as org.json.JSONObject).opt("sound_count") == 1 } })
        assertTrue(app.runUntil { pad.host?.dialog?.isShowing == true })
        val dialog = pad.host!!
        dialog.nameLayout!!.editText!!.setText("My beat")
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.runUntil { recordsDir.listFiles().orEmpty().any { it.nameWithoutExtension == "My beat" } })
        assertTrue(app.runUntil { !dialog.isAdded })
    }

    @Test
    fun theCloseButtonLeavesThePad() {
        val pad = app.openPadFromHome()
        assertTrue(app.runUntil { pad.padViewModel.isElbeniaReady })
        pad.binding.btnBack.performClick()
        assertTrue(app.runUntil(10_000) { app.navController.currentDestination?.id == R.id.home })
    }

    /** The name dialog open on the pad: [name] is typed and the button [which] is pressed. */
    private fun PadFragment.answerNameDialog(name: String?, which: Int) {
        assertTrue(app.runUntil { host?.dialog?.isShowing == true })
        val dialog = host!!
        name?.let { dialog.nameLayout!!.editText!!.setText(it) }
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
        assertTrue(app.runUntil { !dialog.isAdded })
    }

    @Test
    fun theMenuSavesAPresetLoadsItAndDeletesIt() {
        val pad = openPack2()
        pad.sampleView(32).performClick()
        assertTrue(app.runUntil { pad.state(32) == SampleState.PLAYING })
        pad.sampleView(31).performClick()
        assertTrue(app.runUntil { pad.playing(31, stopped = 32) })
        pad.binding.btnMenu.performClick()
        assertTrue(app.runUntil { pad.menuPopup.isShowing })
        val menu = pad.menuPopup.contentView as app.pad.ui.PresetMenuView
        menu.requireViewById<View>(R.id.item_save_preset).performClick()
        pad.answerNameDialog("My beat", android.content.DialogInterface.BUTTON_POSITIVE)
        assertTrue(app.runUntil { pad.elbeniaViewModel.presetsLiveData.value.orEmpty().any { it.name == "My beat" } })
        val saved = pad.elbeniaViewModel.presetsLiveData.value!!.single().states.associate { it.sampleId to it.sampleState }
        assertEquals(mapOf(31 to SampleState.PLAYING, 32 to SampleState.IDLE), saved.filterKeys { it == 31 || it == 32 })

        pad.sampleView(32).performClick()
        assertTrue(app.runUntil { pad.playing(32, stopped = 31) })
        pad.binding.btnMenu.performClick()
        val list = menu.requireViewById<RecyclerView>(R.id.saved_presets_recycler)
        assertTrue(app.runUntil { pad.menuPopup.isShowing && list.childCount == 1 })
        list.getChildAt(0).performClick()
        // The loaded states are the saved ones
        assertTrue(app.runUntil { saved.all { (id, state) -> pad.state(id) == state } })

        pad.binding.btnMenu.performClick()
        assertTrue(app.runUntil { pad.menuPopup.isShowing && list.childCount == 1 })
        list.getChildAt(0).requireViewById<View>(R.id.btnDelete).performClick()
        assertTrue(app.runUntil { pad.elbeniaViewModel.presetsLiveData.value.orEmpty().isEmpty() && !list.isShown })
    }

    @Test
    fun cancellingTheNameDialogDiscardsTheRecording() {
        val pad = app.openPadFromHome()
        shadowOf(app.activity.application).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        pad.binding.btnRec.performClick()
        assertTrue(app.runUntil { pad.recordingViewModel.recordState.value is Recording })
        val recorded = File(pad.recordingViewModel.recordName)
        assertTrue(recorded.exists())
        pad.binding.btnRec.performClick()
        pad.answerNameDialog(null, android.content.DialogInterface.BUTTON_NEGATIVE)
        assertTrue(app.runUntil { !recorded.exists() })
        assertTrue(recordsDir.listFiles().orEmpty().isEmpty())
    }

    /** The user has been on the pad for [seconds] more (the pad's timings read the wall clock). */
    private fun PadFragment.playedFor(seconds: Long) {
        val started = PadViewModel::class.java.getDeclaredField("timeWhenPadWasStarted").apply { isAccessible = true }
        started.set(padViewModel, (started.get(padViewModel) as org.threeten.bp.Instant).minusSeconds(seconds))
    }

    @Test
    fun closingThePadAfterAWhileAsksForStarsWhichAreKept() {
        val pad = app.openPadFromHome(isPaid = true)
        assertTrue(app.runUntil { pad.padViewModel.isElbeniaReady })
        pad.playedFor(31)
        com.amplitude.api.Amplitude.getInstance().events.clear()
        pad.binding.btnBack.performClick()
        var dialog: app.ui.dialogs.ElbeniaRateDialog? = null
        assertTrue(app.runUntil { dialog = pad.childFragmentManager.findFragmentByTag("dialog") as? app.ui.dialogs.ElbeniaRateDialog; dialog?.view?.isShown == true })
        val stars = dialog!!.requireView().requireViewById<View>(R.id.crbRating)
        assertTrue(app.runUntil { stars.width > 0 })
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.width * 0.7f, stars.height / 2f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, stars.width * 0.7f, stars.height / 2f, 0))
        dialog!!.requireView().requireViewById<View>(R.id.btnElbeniaRate).performClick()
        assertTrue(app.runUntil(10_000) { app.navController.currentDestination?.id == R.id.home })
        assertEquals(listOf("rate_elbenia_load" to null, "rate_elbenia_click" to "4"), com.amplitude.api.Amplitude.getInstance().events.toList()
            .filter { (it[0] as String).startsWith("rate_elbenia") }.map { it[0] to (it[1] as org.json.JSONObject).opt("rating") })
        val rating = app.koin<AppDatabase>().openHelper.readableDatabase
            .query("SELECT rating FROM elbenia_rating WHERE id = ?", arrayOf<Any>(1))
            .use { if (it.moveToFirst()) it.getInt(0) else null }
        assertEquals(4, rating)
    }

    @Test
    fun theWelcomeAnimationShowsOnTheFirstPadOpenOnly() {
        // The dialogs shown over the screens (the welcome plays and closes by itself)
        val shown = mutableListOf<String?>()
        val pad = app.openPadFromHome {
            val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
            host.childFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, context: android.content.Context) {
                    shown += f.tag
                }
            }, false)
        }
        assertTrue(app.runUntil { pad.padViewModel.isElbeniaReady && "welcome_animation" in shown })
        pad.binding.btnBack.performClick()
        assertTrue(app.runUntil(10_000) { app.navController.currentDestination?.id == R.id.home })
        shown.clear()
        // Home takes a tap once it is back (a tap it drops is tapped again)
        repeat(5) {
            if (app.navController.currentDestination?.id != R.id.pad) app.clickFirstPack()
            app.runUntil(2_000) { app.navController.currentDestination?.id == R.id.pad }
        }
        assertTrue(app.runUntil(20_000) { app.padScreen()?.padViewModel?.isElbeniaReady == true })
        app.runUntil(2_000) { false }
        assertTrue("welcome_animation" !in shown)
    }

    @Test
    fun theLessonsButtonOpensThePacksChallenge() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().published["ab_test_lessons_launch"] = "true"
        runBlocking { app.koin<app.remoteconfig.RemoteConfig>().fetch() }
        val pad = app.openPadFromHome()
        assertTrue(app.runUntil { pad.binding.btnLessons.isShown })
        pad.binding.btnLessons.performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.challenge })
        assertEquals(1, app.navController.currentBackStackEntry!!.arguments!!.getInt("challenge_id"))
    }

    @Test
    fun thePadsBannerInterstitialAndRewardedAreAskedOfTheAdsStandIn() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().published["ab_test_more_ads"] = "true"
        runBlocking { app.koin<app.remoteconfig.RemoteConfig>().fetch() }
        val requested = com.google.android.gms.ads.MobileAds.requestedAdUnits
        requested.clear()
        val pad = app.openPadFromHome()
        assertTrue(app.runUntil { AdPlacements.bannerPad.adUnitId in requested })
        assertTrue(app.runUntil { AdPlacements.interstitialPadClose.adUnitId in requested && AdPlacements.rewardedPadClose.adUnitId in requested })
        // Closing after 5 s shows the interstitial first; it never filled, so the pad closes
        pad.playedFor(6)
        pad.binding.btnBack.performClick()
        assertTrue(app.runUntil(10_000) { app.navController.currentDestination?.id == R.id.home })
    }

    /** The user taps the tutorial where it points (or anywhere, for a step that points nowhere). */
    private fun tapTheTutorial() {
        var view: torravel.tech.beatmaker.widgets.TutorialView? = null
        assertTrue(app.runUntil {
            view = (app.activity.supportFragmentManager.findFragmentByTag("tutorial_dialog") as androidx.fragment.app.DialogFragment?)
                ?.view?.findViewById(R.id.vTutorial)
            view?.isShown == true && view!!.width > 0
        })
        val rect = view!!.viewConfig.findSelectedView()?.rect
        val x = rect?.centerX() ?: (view!!.width / 2f)
        val y = rect?.centerY() ?: (view!!.height / 2f)
        val time = android.os.SystemClock.uptimeMillis()
        view!!.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view!!.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A user in the tutorial taps the pack it points at on Home; the tutorial's pack opens on the pad. */
    private fun openPadFromTutorial(): PadFragment {
        app.knownUser(inTutorial = true)
        app.launch()
        app.online()
        tapTheTutorial()
        assertTrue(app.runUntil(30_000) { app.navController.currentDestination?.id == R.id.pad })
        assertTrue(app.runUntil(20_000) { app.padScreen()?.padViewModel?.isElbeniaReady == true })
        return app.padScreen()!!
    }

    /** A user in the tutorial taps the pack it points at; its pack opens on the pad, where the tutorial goes on. */
    @Test
    fun theTutorialOpensItsPackOnThePadAndGoesOnThere() {
        val pad = openPadFromTutorial()
        val tutorial = app.activity.mainViewModel.value as app.tutorial.TutorialViewModel
        assertEquals(29, pad.openArgs.elbeniaId)
        assertTrue(pad.openArgs.isFromTutorial)
        // On the pad the tutorial points at the record button, then at the drums, which its tap plays
        assertTrue(app.runUntil { tutorial.currentStep.value is app.ui.tutorial.MicrophoneHintStep })
        tapTheTutorial()
        assertTrue(app.runUntil { tutorial.currentStep.value is app.ui.tutorial.DrumsStep })
        tapTheTutorial()
        assertTrue(app.runUntil { pad.state(300) == SampleState.PLAYING })
    }

    /** Refusing the storage permission on the tutorial's pad takes the save step out of the tutorial. */
    @Test
    fun aRefusedPermissionTakesTheSaveStepOutOfTheTutorial() {
        val pad = openPadFromTutorial()
        val tutorial = app.activity.mainViewModel.value as app.tutorial.TutorialViewModel
        // The save step and the delay after it go
        val saveStep = tutorial.steps.indexOfFirst { it is app.ui.tutorial.TutorialCdStep }
        assertTrue(tutorial.steps[saveStep + 1] is app.ui.tutorial.DelayStep)
        val left = tutorial.steps.filterIndexed { i, _ -> i != saveStep && i != saveStep + 1 }
        pad.binding.btnRec.performClick()
        // The system asks, and the user refuses
        val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        pad.onRequestPermissionsResult(100, permissions, IntArray(2) { android.content.pm.PackageManager.PERMISSION_DENIED })
        assertTrue(app.runUntil { tutorial.steps == left })
        assertTrue(!pad.binding.btnRec.isChecked)
    }

    /** The user swipes left over the tutorial, from where it points (the pad's side A to side B). */
    private fun swipeTheTutorial() {
        val view = (app.activity.supportFragmentManager.findFragmentByTag("tutorial_dialog") as androidx.fragment.app.DialogFragment)
            .requireView().findViewById<View>(R.id.vTutorial) as torravel.tech.beatmaker.widgets.TutorialView
        val rect = view.viewConfig.findSelectedView()!!.rect
        val time = android.os.SystemClock.uptimeMillis()
        val x = rect.centerX()
        val y = rect.centerY()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..5) view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x - i * 60, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x - 300, y, 0))
    }

    /**
     * The user does each pad step the tutorial shows (taps where it points, swipes where it asks) until [last].
     * A step that throws as it is shown (the app's coroutines report it to the main thread) fails the walk.
     */
    private fun followTheTutorial(tutorial: app.tutorial.TutorialViewModel, last: (app.ui.tutorial.TutorialStep?) -> Boolean) {
        val thrown = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            while (true) {
                // Delays and the welcome animation go on by themselves
                assertTrue(app.runUntil(30_000) {
                    tutorial.currentStep.value.let { last(it) || (it != null && it !is app.ui.tutorial.DelayStep && it !is app.ui.tutorial.PlainStep) }
                })
                val step = tutorial.currentStep.value
                assertTrue("showing ${step?.javaClass?.simpleName} threw $thrown", thrown.isEmpty())
                if (last(step)) return
                if (step!!.action == StepAction.SWIPE_LEFT) swipeTheTutorial() else tapTheTutorial()
                assertTrue("${step.javaClass.simpleName} done", app.runUntil(10_000) { tutorial.currentStep.value !== step })
            }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }

    /**
     * On the tutorial's pad the user does every step, taps its save step, refuses the
     * storage permission once, then grants it and saves the first recording; the tutorial congratulates and
     * ends. Back leaves the pad (through the pack's stars, which the pad asks for after 30 s); on Home, My
     * Tracks points at the record in My Records once, and a tap there opens it.
     */
    @Test
    fun theFirstSavedRecordEndsTheTutorialAndMyTracksPointsAtIt() {
        val pad = openPadFromTutorial()
        val tutorial = app.activity.mainViewModel.value as app.tutorial.TutorialViewModel
        followTheTutorial(tutorial) { it is app.ui.tutorial.TutorialCdStep }
        tapTheTutorial()
        assertTrue(app.runUntil { tutorial.currentStep.value == null })
        val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        pad.binding.btnRec.performClick()
        pad.onRequestPermissionsResult(100, permissions, IntArray(2) { android.content.pm.PackageManager.PERMISSION_DENIED })
        shadowOf(app.activity.application).grantPermissions(*permissions)
        pad.binding.btnRec.performClick()
        assertTrue(app.runUntil { pad.recordingViewModel.recordState.value is Recording })
        pad.binding.btnRec.performClick()
        pad.answerNameDialog("Tutorial Jam", android.content.DialogInterface.BUTTON_POSITIVE)
        assertTrue(app.runUntil { recordsDir.listFiles().orEmpty().any { it.nameWithoutExtension == "Tutorial Jam" } })
        // After the save the tutorial congratulates, and then it is over
        assertTrue(app.runUntil { tutorial.currentStep.value is app.ui.tutorial.DelayedTextStep })
        assertTrue(app.runUntil(30_000) { app.koin<app.data.repository.TutorialRepository>().isTutorialCompleted() })
        assertTrue(app.runUntil { app.activity.supportFragmentManager.findFragmentByTag("tutorial_dialog") == null })
        // Back: the pad's rewarded ad doesn't load, so it asks for the pack's stars; closing them leaves the pad
        pad.playedFor(31)
        app.activity.onBackPressedDispatcher.onBackPressed()
        var stars: app.ui.dialogs.ElbeniaRateDialog? = null
        assertTrue(app.runUntil { stars = pad.childFragmentManager.findFragmentByTag("dialog") as? app.ui.dialogs.ElbeniaRateDialog; stars?.view?.isShown == true })
        stars!!.requireView().requireViewById<View>(R.id.ivClose).performClick()
        // Back on Home, the Music tab's My Tracks points at My Records
        assertTrue(app.runUntil(10_000) { app.navController.currentDestination?.id == R.id.home })
        app.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.music
        var hint: app.mytracks.viewmodel.NewRecordDialog? = null
        assertTrue(app.runUntil {
            hint = fragments(app.activity.supportFragmentManager).filterIsInstance<app.mytracks.viewmodel.NewRecordDialog>().firstOrNull { it.view != null }
            hint != null
        })
        assertTrue(app.runUntil { app.koin<app.data.prefs.PrefsDataSource>().wasFirstRecordDialogShown() })
        tapTheHint(hint!!.requireView().requireViewById(R.id.vTutorial))
        assertTrue(app.runUntil { !hint!!.isAdded && app.navController.currentDestination?.id == R.id.records })
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun tapTheHint(view: torravel.tech.beatmaker.widgets.TutorialView) {
        assertTrue(app.runUntil { view.width > 0 && view.viewConfig.findSelectedView() != null })
        val rect = view.viewConfig.findSelectedView()!!.rect
        val time = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0))
    }
}
