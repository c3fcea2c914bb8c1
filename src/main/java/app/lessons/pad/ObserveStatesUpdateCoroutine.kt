/*
 * Polls until the fragment's pager adapter holds two sample groups, then pushes the given states
 * into both fixed sections and every paged section. It then looks for an A- or B-pad sample in
 * WAIT_N_TAP or START state and slides the pager to that sample's group. Once the adapter is ready
 * the loop runs a single pass, whether or not such a sample is found.
 */
package app.lessons.pad

import torravel.tech.beatmaker.domain.model.LessonSampleState
import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment
import android.util.SparseArray
import app.lesson.result.LessonCurrentSampleState
import app.elbenia.model.SampleGroup
import kotlinx.coroutines.delay

suspend fun LessonPadFragment.observeStatesUpdate(statesSparseArray: SparseArray<LessonCurrentSampleState>) {
    while (true) {
        val adapter = abPagerAdapter
        // Wait until the pager adapter is set up with both sample groups
        if (adapter == null || adapter.sectionsByGroup.size != 2) {
            // Checks again every 300 ms until the adapter is ready.
            delay(300)
            continue
        }
        val binding = binding
        binding.sectionOne.applySampleStates(statesSparseArray)
        binding.sectionTwo.applySampleStates(statesSparseArray)

        adapter.sectionsByGroup.forEach { (_, sampleSections) ->
            sampleSections.forEach { sampleSection ->
                sampleSection.applySampleStates(statesSparseArray)
            }
        }

        val shouldShowIcon = adapter.elbenia.samples.firstOrNull { sample ->
            val state = statesSparseArray[sample.id]
            (state?.state == LessonSampleState.WAIT_N_TAP || state?.state == LessonSampleState.START) && (sample.sampleGroup == SampleGroup.A_PAD || sample.sampleGroup == SampleGroup.B_PAD)
        }?.sampleGroup ?: break
        // The first matching sample in the adapter's order decides the page.
        adapter.slideListener.slideTo(shouldShowIcon.index)
        break
    }
}
