/*
 * Handles a replay by logging it, clearing the elbenia's lesson mistakes and finding its first
 * lesson. It then emits Retry with that lesson, asking for the store when the user is not premium.
 */
package app.challenges.lessons.finish

import app.lessons.finish.state.FinishState
import app.domain.interactor.invoke

internal class ReplayElbeniaLessons(private val viewModel: ElbeniaLessonsPassedViewModel) {

    suspend operator fun invoke() {
        viewModel.trackResultAction(action = "replay")
        viewModel.resetLessonMistakesForElbenia(viewModel.elbeniaId)
        val lessonId = viewModel.getFirstLessonIdOfElbenia(viewModel.elbeniaId)
        val openProStore = !viewModel.isUserPremium()
        viewModel.events.tryEmit(FinishState.Retry(lessonId, openProStore))
    }
}
