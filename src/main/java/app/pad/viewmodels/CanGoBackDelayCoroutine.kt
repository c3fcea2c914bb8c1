package app.pad.viewmodels

import kotlinx.coroutines.delay

class CanGoBackDelayCoroutine(
	private val viewModel: PadViewModel
) {

	/**
	 * After 5000 ms, marks the elbenia as ready on the given PadViewModel.
	 */
	suspend operator fun invoke() {
		delay(5000)
		viewModel.isElbeniaReady = true
	}

}
