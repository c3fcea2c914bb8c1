/*
 * Starts the tutorial once a library has loaded. The steps are fetched off the main thread if they
 * aren't cached yet. The tutorial then opens at its first PeaceStep, or is marked completed if a
 * download already happened.
 */
package app.tutorial

import app.domain.interactor.invoke
import app.elbenia.model.VisibilityState
import app.ui.tutorial.PeaceStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TutorialViewModel.LibraryLoadedTriggerCoroutine() {
    if (!shouldShowTutorial()) return
    if (steps.isEmpty()) {
        steps = withContext(Dispatchers.IO) { getTutorialSteps() }
    }
    // When a elbenia has been downloaded before, the tutorial is marked as completed.
    if (!withContext(Dispatchers.IO) { wasAtLeastOneElbeniaDownloaded() }) {
        visibility.value = VisibilityState.SHOW
        currentStepIndex = steps.indexOfFirst { it is PeaceStep }
        currentStep.value = TutorialViewModel.currentStepOf(this)
    } else {
        setTutorialCompleted()
    }
}
