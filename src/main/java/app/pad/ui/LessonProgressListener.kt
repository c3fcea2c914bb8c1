package app.pad.ui

import app.lesson.result.LessonCurrentSampleState
import kotlin.jvm.internal.Ref
import tech.torravel.groovyloops.R

/**
 * The wait ring's progress of a looping lesson pad ([LoopingSampleView]): the ring follows the
 * progress, and the prompt turns to "tap" once the progress passes the state's tap point.
 * [progressRef] keeps the last progress of this wait.
 */
fun LessonProgressListener(
    view: LoopingSampleView,
    state: LessonCurrentSampleState,
    progressRef: Ref.FloatRef,
): (Float) -> Unit = { progress ->
    view.binding.lessonStepProgress.setProgress(progress)
    if (progress >= state.tapFraction && progressRef.element < state.tapFraction) {
        view.binding.lessonStepText.setText(R.string.lesson_pad_action_tap)
    }
    progressRef.element = progress
}
