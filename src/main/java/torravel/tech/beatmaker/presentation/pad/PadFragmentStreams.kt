package torravel.tech.beatmaker.presentation.pad

import android.util.SparseArray
import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.elbenia.model.Challenge
import app.elbenia.model.ElbeniaWithSamples
import app.home.music.records.model.PreviewState
import app.pad.viewmodels.PadEqViewModel
import app.pad.viewmodels.PadRecordingViewModel
import app.pad.viewmodels.PadSceneViewModel
import app.pad.viewmodels.PadViewModel
import app.tutorial.TutorialViewModel
import app.ui.tutorial.StepTarget
import app.ui.tutorial.TutorialStep
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
import torravel.tech.beatmaker.presentation.pad.model.NavAction
import torravel.tech.beatmaker.presentation.pad.model.RecordState
import torravel.tech.beatmaker.presentation.pad.model.RecordingNavAction

/*
 * The streams PadFragment observes, under the names it uses, joined to the view models' own
 * LiveData. Each is typed by the PadFragmentObserver kind PadFragment pairs it with.
 */

/** Kind 10: a tutorial step's target was reached. */
internal val TutorialViewModel.tutorialStep: LiveData<StepTarget> get() = completionEvent

/** Kind 14: the tutorial step shown now; a cleared step (null) is not passed on. */
internal val TutorialViewModel.tutorialVisible: LiveData<TutorialStep>
    get() = MediatorLiveData<TutorialStep>().apply { addSource(currentStep) { step -> if (step != null) value = step } }

/** Kind 15: the loaded pack with its samples. */
val PadSceneViewModel.playingSamples: LiveData<ElbeniaWithSamples> get() = elbeniaLiveData

/** Kind 16: the samples' states, keyed by sample id. */
val PadSceneViewModel.sectionStates: LiveData<SparseArray<CurrentSampleState>> get() = sampleStatesLiveData

/** Kind 17: whether the pad may be left now. */
val PadSceneViewModel.loopProgress: LiveData<Boolean> get() = canGoBackLiveData

/** Kind 18: the scene is busy (loading). */
val PadSceneViewModel.effectsState: LiveData<Boolean> get() = isLoadingLiveData

/** Kind 19: a preset's save result (error message or done). */
val PadSceneViewModel.samplesLoaded: LiveData<PreviewState> get() = sampleEvents

/** Kind 20: the name offered for a new preset. */
val PadSceneViewModel.elbeniaState: LiveData<String> get() = messageEvents

/** The recently played states PadFragment reuses when the pad opens with restoreState. */
val PadSceneViewModel.sampleStates: LiveData<List<app.elbenia.model.SampleStateCache>> get() = recentStatesLiveData

/** Kind 21: recording (with its time) or stopped. */
val PadRecordingViewModel.recordingState: LiveData<RecordState> get() = recordState

/** Kind 0: what the recorder asks the screen to do (start, name dialog, save, close). */
val PadRecordingViewModel.recordingTime: LiveData<RecordingNavAction> get() = navigationEvent

/** Kind 1: a recording's save result (error message or done). */
val PadRecordingViewModel.exportState: LiveData<PreviewState> get() = errorEvent

/** Kind 2: the record button is enabled. */
val PadRecordingViewModel.recordButtonState: LiveData<Boolean> get() = recordingFlag

/** Kind 3: interstitial, rewarded, rate dialog or close. */
val PadViewModel.rateDialogEvent: LiveData<NavAction> get() = navActions

/** Kind 4: a banner is to be shown. */
val PadViewModel.bannerState: LiveData<Unit> get() = closeEvents

/** Kind 5: the pad's interstitial is to be loaded. */
val PadViewModel.lessonsAvailable: LiveData<Unit> get() = interstitialEvents

/** Kind 6: the record interstitial is to reload itself. */
val PadViewModel.fxMode: LiveData<Unit> get() = recordingPaywallEvents

/** Kind 7: the pad's rewarded ad is to be loaded. */
val PadViewModel.menuState: LiveData<Unit> get() = rewardedEvents

/** Kind 9: the pack's challenge (lessons), if it has one. */
val PadViewModel.challenge: LiveData<Challenge> get() = padState

/** Kind 11: the sections picked for FX. */
val PadEqViewModel.effectConfig: LiveData<SparseBooleanArray> get() = selectedSectionsLiveData

/** Kind 12: FX is on. */
val PadEqViewModel.effectLocked: LiveData<Boolean> get() = enabledLiveData
