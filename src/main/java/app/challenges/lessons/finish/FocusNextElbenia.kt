package app.challenges.lessons.finish

import app.lessons.finish.state.FinishState
import app.domain.interactor.SetFocusedElbeniaIdInteractor

internal class FocusNextElbenia(private val viewModel: ElbeniaLessonsPassedViewModel) {

    suspend operator fun invoke() {
        // With no next elbenia id nothing is stored, but Dismissed is still emitted.
        viewModel.focusedElbeniaId.value?.let { id ->
            viewModel.setFocusedElbeniaId(
                SetFocusedElbeniaIdInteractor.FocusedElbeniaId(
                    challengeId = viewModel.challengeId,
                    elbeniaId = id
                )
            )
        }
        viewModel.events.tryEmit(FinishState.Dismissed())
    }
}
