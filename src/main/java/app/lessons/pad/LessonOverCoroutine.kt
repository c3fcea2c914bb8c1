/*
 * Ends a lesson by emitting the result, stopping all samples on the IO dispatcher, then resetting
 * lesson state.
 */
package app.lessons.pad

import app.lesson.result.LessonResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LessonPadViewModel.onLessonOver(newState: LessonResultState) {
    actions.tryEmit(newState)
    withContext(Dispatchers.IO) {
        stopAllSamples()
    }
    resetLessonState(true)
}
