/*
 * Stops every D_PAD sample other than the given one that the view model records as playing, then
 * stores each state the engine returns, timestamped, in the shared state map.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
import app.elbenia.model.Sample
import app.elbenia.model.SampleGroup

class DisableOtherSamplesCoroutine(
	private val viewModel: PadSceneViewModel,
	private val sample: Sample
) {

	suspend operator fun invoke() {
		val samplesToStop = viewModel.elbeniaWithSamples.samples
			.filter {
				// A sample with no recorded state is left alone, because a null state never equals
				// PLAYING.
				it.sampleGroup == SampleGroup.D_PAD
						&& it.id != sample.id
						&& viewModel.currentSampleStates[it.id]?.state == SampleState.PLAYING
			}
			.map { it.id }
			.toIntArray()

		val updateActions = viewModel.garleRex.stopSamples(samplesToStop)
		updateActions.forEach {
			viewModel.currentSampleStates.put(it.sampleId, CurrentSampleState(it.newState, System.currentTimeMillis()))
		}
	}

}
