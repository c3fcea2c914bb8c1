package app.pad.viewmodels

class LoadElbeniaAction(
    private val viewModel: PadViewModel
) {

    suspend operator fun invoke() {
        // A null result skips the assignment, the last-open date update and the load event.
        val elbenia = viewModel.getElbenia(viewModel.elbeniaId) ?: return
        viewModel.elbenia = elbenia
        viewModel.updateLastOpenDateForElbenia(viewModel.elbeniaId)
        viewModel.TrackPadLoadEvent(viewModel.elbenia)
    }
}
