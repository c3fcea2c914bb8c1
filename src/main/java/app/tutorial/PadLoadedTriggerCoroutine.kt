/*
 * Follows the pad's load state. A loaded pad jumps the tutorial to its first PlainStep and makes
 * it visible. An unloaded pad ends the tutorial as completed.
 */
package app.tutorial

import app.elbenia.model.VisibilityState
import app.ui.tutorial.PlainStep

internal suspend fun TutorialViewModel.PadLoadedTriggerCoroutine(isPadLoaded: Boolean) {
    if (!shouldShowTutorial()) return
    if (isPadLoaded) {
        currentStepIndex = steps.indexOfFirst { it is PlainStep }
        if (visibility.value != VisibilityState.SHOW) {
            visibility.value = VisibilityState.SHOW
        }
        currentStep.value = TutorialViewModel.currentStepOf(this)
    } else {
        setTutorialCompleted()
    }
}
