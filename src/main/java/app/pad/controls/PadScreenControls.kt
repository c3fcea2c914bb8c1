package app.pad.controls

import android.util.SparseArray
import androidx.lifecycle.lifecycleScope
import app.elbenia.model.Preset
import app.elbenia.model.SampleGroup
import app.common.dpToPxFloat
import android.view.View
import app.pad.viewmodels.PadEqViewModel
import app.pad.viewmodels.padInitialized
import app.tutorial.PadLoadedTriggerCoroutine
import app.tutorial.TutorialViewModel
import torravel.tech.beatmaker.presentation.pad.views.PadSection
import torravel.tech.beatmaker.presentation.pad.show
import torravel.tech.beatmaker.widgets.HintHighlightView
import app.pad.viewmodels.DeletePresetCoroutine
import app.pad.viewmodels.PadRecordingClicked
import app.pad.viewmodels.PadRecordingViewModel
import app.pad.viewmodels.PadSceneViewModel
import app.pad.viewmodels.SaveRecordFileAction
import app.pad.viewmodels.handleStopPadsClicked
import app.pad.viewmodels.onSaveCurrentPreset
import app.pad.viewmodels.removeFileCoroutine
import app.pad.viewmodels.saveRecordingCoroutine
import app.pad.viewmodels.savePreset
import app.ui.launch
import app.ui.tutorial.StepTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import torravel.tech.beatmaker.presentation.pad.PadFragment
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState

/*
 * The pad screen's controls that PadFragmentObserver and the Java controls name but that exist
 * here under other names or as suspend functions: each starts the existing logic.
 */

/** Kind 16: the sections show the samples' states (observeStatesUpdate). */
@Suppress("UNCHECKED_CAST")
internal fun PadStatesCoroutine(fragment: PadFragment, states: SparseArray<out CurrentSampleState?>): suspend CoroutineScope.() -> Unit =
    { fragment.observeStatesUpdate(states as SparseArray<CurrentSampleState>) }

/** Kind 10: a tutorial step's target acts on the pad (observeTutorialActions). */
internal fun TutorialActionsCoroutine(target: StepTarget, fragment: PadFragment): suspend CoroutineScope.() -> Unit =
    { fragment.observeTutorialActions(target) }

/** The engine is ready (LaunchPadCoroutineAction): the pad's views and states follow (padInitialized). */
fun launchPadInit(fragment: PadFragment) {
    fragment.lifecycleScope.launch { fragment.padInitialized() }
}

/** The stop button stops every playing pad. */
fun onStopClick(viewModel: PadSceneViewModel) = viewModel.launch { viewModel.handleStopPadsClicked() }

/** The record button, with the permissions granted: the recorder decides how recording starts. */
fun onRecordClick(viewModel: PadRecordingViewModel) = viewModel.launch { PadRecordingClicked(viewModel)() }

/** The recording is kept under the name given in the save dialog. */
fun saveRecordFile(viewModel: PadRecordingViewModel, name: String) = viewModel.launch { SaveRecordFileAction(viewModel, name)() }

/** The preset menu's delete. */
fun deletePreset(viewModel: PadSceneViewModel, preset: Preset) = viewModel.launch { DeletePresetCoroutine(viewModel, preset)() }

/** The preset menu's save: asks for a name (the suggested one comes as elbeniaState). */
fun saveCurrentPreset(viewModel: PadSceneViewModel) = viewModel.launch { viewModel.onSaveCurrentPreset() }

/** The preset name dialog's name: the playing pads are saved as a preset. */
fun savePresetNamed(viewModel: PadSceneViewModel, name: String) = viewModel.launch { viewModel.savePreset(name) }

/** The record name dialog's name: the recorder saves it (SaveRecording), closing the pad after if asked. */
class SaveRecordNameAction(
    private val fragment: PadFragment,
    private val shouldClosePadAfterSave: Boolean,
) : (String) -> Unit {
    override fun invoke(name: String) {
        val recorder = fragment.recordingViewModel
        recorder.launch { recorder.saveRecordingCoroutine(shouldClosePadAfterSave, name) }
    }
}

/** The record name dialog's cancel: the recording is deleted, and the pad closes if it was closing. */
class SaveRecordCancelAction(
    private val fragment: PadFragment,
    private val shouldClosePadAfterSave: Boolean,
) : () -> Unit {
    override fun invoke() {
        val recorder = fragment.recordingViewModel
        recorder.launch { recorder.removeFileCoroutine() }
        if (shouldClosePadAfterSave) fragment.padViewModel.closePad()
    }
}

/** The rewarded ad before a save: the save runs whatever its result. */
class SaveRecordingRewardCallback(private val save: () -> Any?) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        save()
    }
}

// What PadInitCoroutine, PadStatesCoroutine.kt and TutorialActionsCoroutine.kt call under other names

fun PadSection.setStates(states: android.util.SparseArray<torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState>) = updateStates(states)

fun HintHighlightView.highlight(targetId: Int) {
    visibility = View.VISIBLE
    show(rootView.findViewById<View>(targetId), dpToPxFloat(4f))
}

/** The engine is ready: the samples' states are set up (restored if asked). */
fun PadSceneViewModel.init(restoreSaveState: Boolean) = launch { padInitialized(restoreSaveState) }

/** The tutorial taps a pad: sample [sampleId] of channel [sectionId] in [sampleGroup]. */
suspend fun PadSceneViewModel.sampleClicked(sampleGroup: SampleGroup, sectionId: Int, sampleId: Int) =
    sampleClicked(sampleGroup, sectionId, sampleId)

/** The tutorial's FX step opens the FX panel. */
fun PadFragment.setFxMode(showFx: Boolean) = setFxMode(enabled = showFx)

/** The tutorial's last step turns FX off. */
fun PadEqViewModel.setFxEnabled(enabled: Boolean) = setEnabled(enabled)

/** PadInitCoroutine marks FX ready once the engine is (nothing in this version reads it). */
val PadEqViewModel.fxReady: androidx.lifecycle.MutableLiveData<Boolean> get() = fxReadyOf.getOrPut(this) { androidx.lifecycle.MutableLiveData() }

private val fxReadyOf = java.util.WeakHashMap<PadEqViewModel, androidx.lifecycle.MutableLiveData<Boolean>>()

/** The pad is ready: the tutorial's pad steps start when the pad was opened from the tutorial. */
internal fun TutorialViewModel.initialized(forceShowHelpHint: Boolean) = launch { PadLoadedTriggerCoroutine(forceShowHelpHint) }
