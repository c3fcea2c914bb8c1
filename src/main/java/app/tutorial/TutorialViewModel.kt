/*
 * Holds the tutorial's state for its dialog: the step list, an index into it, and the current step
 * and visibility that observers watch. Trigger coroutines and recordSaveFinished move the index to
 * the first step of a given type and publish that step. completeStep walks the index forward until
 * the last step, where the tutorial hides and is saved as completed. Steps are read from the steps
 * list, which the library trigger fills when it is empty.
 */
package app.tutorial

import androidx.lifecycle.MutableLiveData
import app.domain.interactor.SetTutorialCompletedInteractor
import app.domain.interactor.ShouldShowTutorialInteractor
import app.domain.interactor.ElbeniaCheckInteractor
import app.domain.interactor.TutorialBinder
import app.elbenia.model.VisibilityState
import app.ui.tutorial.DelayedTextStep
import app.ui.tutorial.StepTarget
import app.ui.tutorial.TutorialStep
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.ui.BaseViewModel
import app.ui.launch

internal class TutorialViewModel(
    val shouldShowTutorial: ShouldShowTutorialInteractor,
    val setTutorialCompleted: SetTutorialCompletedInteractor,
    val getTutorialSteps: TutorialBinder,
    val wasAtLeastOneElbeniaDownloaded: ElbeniaCheckInteractor,
    val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    @JvmField
    val currentStep: MutableLiveData<TutorialStep?> = MutableLiveData()
    @JvmField
    val completionEvent: LiveEvent<StepTarget> = LiveEvent()
    @JvmField
    val visibility: LiveEvent<VisibilityState> = LiveEvent()

    @JvmField
    var steps: List<TutorialStep> = listOf()
    var currentStepIndex = 0

    fun hideTutorial() { currentStep.value = null; visibility.value = VisibilityState.HIDE }

    fun recordEvent(eventName: String) { analyticsManager.recordEvent(eventName) }

    fun recordSaveFinished() = launch {
        if (!shouldShowTutorial()) return@launch

        currentStepIndex = steps.indexOfFirst { it is DelayedTextStep }

        visibility.value = VisibilityState.SHOW
        currentStep.value = currentStepOf(this@TutorialViewModel)
    }

    fun completeStep() = launch {
        // With 3 steps, index 0 or 1 advances to 1 or 2. At index 2 the tutorial hides and
        // completes instead of reading past the end.
        when (currentStepIndex) {
            (steps.size - 1) -> { hideTutorial(); setTutorialCompleted() }
            else -> { currentStep.value = currentStepOf(this@TutorialViewModel.apply { currentStepIndex++ }) }
        }
    }

    /**
     * The pad's record button was refused the storage permission: the tutorial drops its
     * save-the-record step (StoragePermissionDeniedCoroutine).
     */
    fun onPermissionDenied() = launch {
        (StoragePermissionDeniedCoroutine(this@TutorialViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }

    companion object { fun currentStepOf(viewModel: TutorialViewModel): TutorialStep = viewModel.steps[viewModel.currentStepIndex] }
}
