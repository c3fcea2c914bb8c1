/*
 * Sends per-sample states to the left and right pad sections and to every section held by
 * abPagerAdapter.
 */
package app.pad.controls

import torravel.tech.beatmaker.presentation.pad.PadFragment
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
import android.util.SparseArray
import kotlinx.coroutines.delay

internal suspend fun PadFragment.observeStatesUpdate(states: SparseArray<CurrentSampleState>) {
    // Polls every 300 ms with no limit until the adapter holds exactly two groups; a null adapter
    // keeps it waiting.
    while (abPagerAdapter?.sectionsByGroup?.size != 2) {
        delay(300)
    }

    binding.leftPadSections.setStates(states)
    binding.rightPadSections.setStates(states)

    // проходимся по всем секциям пэда, должны быть все
    abPagerAdapter!!.sectionsByGroup.forEach {
        it.value.forEach { section ->
            section.setStates(states)
        }
    }
}
