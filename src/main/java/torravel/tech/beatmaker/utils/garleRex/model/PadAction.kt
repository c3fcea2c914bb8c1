/*
 * Closed set of pad events: a batch of sample state updates, playback resumed or paused, or an
 * audio error.
 */
package torravel.tech.beatmaker.utils.garleRex.model

import torravel.tech.beatmaker.presentation.pad.model.SampleStateUpdateAction

sealed class PadAction {
    data class StateChanged(val updates: List<SampleStateUpdateAction>) : PadAction()
    object PlaybackResumed : PadAction()
    object PlaybackPaused : PadAction()
    object AudioError : PadAction()
}
