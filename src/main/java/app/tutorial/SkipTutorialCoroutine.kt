/*
 * Hides the tutorial, then records it as completed.
 */
package app.tutorial

internal suspend fun TutorialViewModel.SkipTutorialCoroutine() {
    hideTutorial()
    setTutorialCompleted()
}
