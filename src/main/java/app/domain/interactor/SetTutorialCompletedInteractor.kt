/*
 * Records tutorial completion in the repository after switching to the IO dispatcher, which is
 * meant for blocking work.
 */
package app.domain.interactor

import app.data.repository.TutorialRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetTutorialCompletedInteractor(private val tutorialRepository: TutorialRepository) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        tutorialRepository.setTutorialCompleted()
    }
}
