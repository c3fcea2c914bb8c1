/*
 * Finds D-pad samples other than the clicked one whose recorded state is PLAYING, asks garleRex to
 * stop them, and stores the state it returns for each with the current time.
 */
package app.lessons.pad

import torravel.tech.beatmaker.domain.model.LessonSampleState
import app.lesson.result.LessonCurrentSampleState
import app.elbenia.model.Sample
import app.elbenia.model.SampleGroup

suspend fun LessonPadViewModel.disableOtherSamplesInDSection(clickedSample: Sample) {
    val samplesToDisable = elbeniaWithSamples.samples.filter { sample ->
        sample.sampleGroup == SampleGroup.D_PAD && sample.id != clickedSample.id && sampleStateMap[sample.id]?.state == LessonSampleState.PLAYING
    }.map { sample -> sample.id }.toIntArray()

    // Only sample IDs returned here get new entries; other map entries stay untouched.
    for (updatedSample in garleRex.stopSamples(samplesToDisable)) {
        sampleStateMap[updatedSample.sampleId] = LessonCurrentSampleState(
            state = updatedSample.newState.mapToLessonSampleState(),
            lastUpdateTime = System.currentTimeMillis(),
        )
    }
}
