/*
 * Stops every sample whose map entry exists and is not IDLE, skipping samples with no entry. It
 * stores each state garleRex returns with the current time, then publishes the states.
 */
package app.lessons.pad

import torravel.tech.beatmaker.domain.model.LessonSampleState
import app.lesson.result.LessonCurrentSampleState

suspend fun LessonPadViewModel.stopAllSamples() {
    val samplesToStop = elbeniaWithSamples.samples.filter { sample ->
        sampleStateMap[sample.id] != null && sampleStateMap[sample.id]?.state != LessonSampleState.IDLE
    }.map { sample -> sample.id }.toIntArray()
    garleRex.stopSamples(samplesToStop).forEach { updatedSample ->
        sampleStateMap[updatedSample.sampleId] = LessonCurrentSampleState(
            state = updatedSample.newState.mapToLessonSampleState(),
            lastUpdateTime = System.currentTimeMillis(),
        )
    }
    publishSampleStates()
}
