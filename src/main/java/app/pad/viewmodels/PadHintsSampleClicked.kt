/*
 * Turns hints on once and, when a side-change or FX hint is pending, launches timerFlow in
 * viewModel.scope on the default dispatcher, passing each value to updateHintTimer.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.presentation.pad.model.HintTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PadHintsSampleClicked(
    private val viewModel: PadHintsViewModel,
) {
    suspend operator fun invoke() {
        // Repeated calls return here while enabled stays true, so they launch no further timer.
        if (viewModel.enabled) return
        viewModel.enabled = true
        val hasSampleHintToShow = viewModel.shouldShowHint(HintTarget.SIDE_CHANGE) || viewModel.shouldShowHint(HintTarget.FX)
        if (hasSampleHintToShow) {
            viewModel.isActive.set(true)
            viewModel.timerFlow()
                .flowOn(Dispatchers.Default)
                .onEach(viewModel::updateHintTimer)
                .launchIn(viewModel.scope)
        }
    }
}
