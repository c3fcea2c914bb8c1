/*
 * Loads the elbenia for the view model's id, stores it, updates its last-open date and launches a
 * load-tracking event; a null lookup skips everything after it.
 */
package app.pad.viewmodels

import app.ui.launch
import kotlinx.coroutines.CoroutineScope

class LoadElbeniaAction(
    private val viewModel: PadViewModel
) {

    suspend operator fun invoke() {
        val elbenia = viewModel.getElbenia(viewModel.elbeniaId) ?: return
        viewModel.elbenia = elbenia
        viewModel.updateLastOpenDateForElbenia(viewModel.elbeniaId)
        viewModel.launch(block = TrackPadLoadEvent(viewModel, viewModel.elbenia, null) as suspend CoroutineScope.() -> Unit)
    }
}
