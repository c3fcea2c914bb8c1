/*
 * Records in the user repository's prefs, on the IO dispatcher, that the welcome animation was
 * shown for the given elbenia id.
 */
package app.domain.interactor

import app.data.repository.UserRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class WelcomeAnimationInteractor(private val userRepository: UserRepository) {
    suspend operator fun invoke(elbeniaId: Int) {
        withContext(Dispatchers.IO) {
            userRepository.prefsDataSource.setWelcomeAnimationShown(elbeniaId)
        }
    }
}
