package torravel.tech.beatmaker.presentation.pad

import app.elbenia.model.Sample
import app.pad.viewmodels.PadRecordingViewModel
import app.pad.viewmodels.PadSceneViewModel
import app.pad.viewmodels.PadViewModel
import app.ui.launch

/*
 * The view-model calls PadFragment makes under other names, joined to the logic that exists.
 */

/** A tap on a pad goes to the scene's click channel, which toggles the sample. */
fun PadSceneViewModel.onSampleClick(sample: Sample) {
    sampleClickChannel.trySend(sample)
}

/** Back is the recorder's close: a running recording is stopped first, else the pad may close. */
fun PadRecordingViewModel.onBackPressed() = onCloseClick()

/** A side change from the A/B buttons (TabSelectionListener), tracked as a swipe is. */
fun PadViewModel.setSide(side: String, action: String) = emitSideChange(side, action)

/** The record button started a recording. */
fun PadViewModel.onRecordingStarted() = recordingWasStarted()

/** The rate dialog was closed without stars: CloseRateJob tracks it as "close", then the pad closes. */
fun PadViewModel.onDialogDismiss() =
    launch(block = app.pad.viewmodels.CloseRateJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
