package app.domain.interactor

import app.data.repository.UserRepository
import kotlinx.coroutines.withContext
import u.a.r0

class WelcomeAnimationInteractor(private val userRepository: UserRepository) {
    suspend operator fun invoke(elbeniaId: Int) {
        // The prefs write runs inside withContext(r0.b), and the call suspends until it finishes.
        withContext(r0.b) {
            userRepository.prefsDataSource.setWelcomeAnimationShown(elbeniaId)
        }
    }
}
