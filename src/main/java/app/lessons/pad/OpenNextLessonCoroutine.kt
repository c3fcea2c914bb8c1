/*
 * Emits Retry with the next lesson ID when one is set, otherwise Finished; both carry the negation
 * of isUserPremium().
 */
package app.lessons.pad

import app.lessons.finish.state.FinishState

suspend fun LessonPadViewModel.openNextLesson() {
    val isPremiumUser = !isUserPremium()
    val nextLessonId = nextLessonId
    if (nextLessonId != null) {
        premiumDialogEvents.tryEmit(FinishState.Retry(nextLessonId, isPremiumUser))
    } else {
        premiumDialogEvents.tryEmit(FinishState.Finished(isPremiumUser))
    }
}
