/*
 * Reads the tutorial flag on the default dispatcher and returns true only while the prefs source
 * does not report it completed.
 */
package app.domain.interactor

import app.data.repository.TutorialRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShouldShowTutorialInteractor(private val tutorialRepository: TutorialRepository) {

    suspend operator fun invoke(): Boolean {
        return withContext(Dispatchers.Default) {
            !tutorialRepository.prefsDataSource.isTutorialCompleted()
        }
    }
}
