package torravel.tech.beatmaker.presentation.pad

import android.graphics.RectF
import android.view.View
import ads.manager.InterstitialController
import ads.manager.RewardedController
import app.elbenia.model.Sample
import app.elbenia.model.SampleStateCache
import app.home.music.records.model.PreviewState
import app.pad.menu.PadSectionPagerAdapter
import app.pad.viewmodels.PadEqViewModel
import app.pad.viewmodels.PadSceneViewModel
import app.pad.viewmodels.PadViewModel
import app.tutorial.TutorialViewModel
import app.ui.effect.EffectState
import app.ui.launch
import torravel.tech.beatmaker.presentation.pad.model.PadSectionUiMode
import torravel.tech.beatmaker.presentation.pad.views.PadSection
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import torravel.tech.beatmaker.widgets.HintHighlightView

/*
 * What PadFragment, its observer and its controls call under other names, joined to what exists
 * here. PadFragmentCalls.kt holds the view-model calls joined before.
 */

// PadFragment under the Java names PadFragmentObserver reads
fun PadFragment.getBinding() = binding
fun PadFragment.getPadViewModel() = padViewModel
fun PadFragment.getElbeniaViewModel() = elbeniaViewModel
/** The observer's effects view model is the FX (EQ) one: it toggles FX by section. */
fun PadFragment.getEffectsViewModel() = fxViewModel
fun PadFragment.getGarleRex() = garleRex
fun PadFragment.getOpenArgs() = openArgs

/** The engine's ready callback, as the observer sets it. */
fun GarleRex.setOnInitializedCallback(callback: () -> Unit) {
    onInitializedCallback = callback
}

/** The name dialog's cancel, as the observer sets it. */
var app.home.music.records.EditRecordDialog.onCancelled: (() -> Unit)?
    get() = cancelCallback
    set(value) { cancelCallback = value }

/** Kind 8: whether the welcome animation is still to be shown when the pad is ready. */
var PadFragment.fxMode: Boolean
    get() = welcomeAnimationPending
    set(value) { welcomeAnimationPending = value }

/** A recording's or a preset's save result in the name dialog open now: an error, or done. */
fun PadFragment.renderState(state: PreviewState) {
    when (state) {
        is PreviewState.Progress -> host?.showError(getString(state.progress))
        is PreviewState.Stopped -> host?.dismiss()
    }
}


/** The pager's sections follow the FX panel's mode as sections C and D do. */
fun PadSectionPagerAdapter.setUiMode(mode: PadSectionUiMode) =
    sectionsByGroup.values.forEach { sections -> sections.forEach { it.setUiMode(mode) } }

// A pad section under the names the observer and the state coroutine use
fun PadSection.restoreState(state: android.util.SparseBooleanArray) = setFxState(state)
fun PadSection.setFxMode(enabled: Boolean) = setUiMode(if (enabled) PadSectionUiMode.FX else PadSectionUiMode.DEFAULT)

// The hint highlight frames a view of the screen (hints and tutorial)
fun HintHighlightView.show(target: View?, radius: Float) {
    if (target == null) return
    val origin = IntArray(2).also { getLocationInWindow(it) }
    val place = IntArray(2).also { target.getLocationInWindow(it) }
    val left = (place[0] - origin[0]).toFloat()
    val top = (place[1] - origin[1]).toFloat()
    bounds = RectF(left, top, left + target.width, top + target.height)
    cornerRadius = radius
    highlighted = true
    invalidate()
}

fun HintHighlightView.hide() {
    highlighted = false
    invalidate()
}


/** The engine gets the pack's samples (the observer names the arguments by their meaning). */
fun GarleRex.initialize(sampleFiles: List<Sample>, resumeStates: List<SampleStateCache>, tactDuration: Int) =
    initialize(sampleFiles, resumeStates, tactDuration)

// The ads' calls as the observer makes them
fun InterstitialController.doAfterClose(onDismissed: () -> Unit, onFailed: () -> Unit, onImpression: () -> Unit = {}) =
    show(onDismissed, onFailed, onImpression)

fun RewardedController.doAfterClose(onResult: (Boolean) -> Unit, onFailed: () -> Unit, onDismissed: (() -> Unit)?, autoShowLag: Long) =
    show(onResult, onFailed, onDismissed ?: {}, autoShowLag)

// The scene (elbeniaViewModel)
/**
 * The screen stops: the engine's sound is paused already, by the engine itself on the view's ON_PAUSE
 * (attachToLifecycle), as a lifecycle pause that its ON_RESUME undoes. pausePlayback would mark it as
 * the user's, which the engine keeps when the app comes back.
 */
fun PadSceneViewModel.stopPlayer() = Unit



// The pad (padViewModel)
/** The lessons button; the pad has nothing more to do before the challenge opens. */
fun PadViewModel.onLessonsClick() = Unit

/** The rate dialog is shown: RateDialogShownJob tracks it. */
fun PadViewModel.onRatingDialogOpen() =
    launch(block = app.pad.viewmodels.RateDialogShownJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

// FX (fxViewModel)
/** The FX panel: pressed turns FX on, released off (unless held), a drag sets the EQ. */
fun PadEqViewModel.onConfigAction(action: EffectState) {
    when (action) {
        is EffectState.Update -> garleRex.updateEqConfig(action.x, action.y)
        EffectState.Idle.INSTANCE -> setEnabled(true)
        EffectState.Stopped.INSTANCE -> setEnabled(false)
    }
}




// The tutorial (menuViewModel)

/** A recording was saved on the pad opened from the tutorial: the tutorial goes on (for the Java SaveRecordingAction). */
fun PadFragment.onRecordSaved() = menuViewModel.recordSaveFinished()

// The preset menu as PadFragment fills it
fun app.pad.ui.PresetMenuView.setPresets(presets: List<app.elbenia.model.Preset>) = setSavedPresets(presets)

/** "Recently played" can be picked only when the pack has recently played states. */
fun app.pad.ui.PresetMenuView.setRecentStates(states: List<SampleStateCache>) = setRecentlyPlayedItemEnabled(states.isNotEmpty())
