/*
 * Waits until 50 ms past the step's click deadline, then emits an empty result if the coroutine is
 * still active.
 */
package app.lessons.pad

import app.lesson.result.LessonCurrentSampleState
import app.lesson.result.LessonResultState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

suspend fun LessonPadViewModel.updateLessonSamplesFromStep(stateArg: LessonCurrentSampleState) {
    // A deadline 1000 ms ahead gives a 1050 ms wait.
    delay(stateArg.clickDeadline - System.currentTimeMillis() + 50)
    if (coroutineContext[Job]?.isActive ?: true) {
        emitAction(LessonResultState.Empty)
    }
}
