/*
 * Asks the user repository to stop the user session, and passes no arguments.
 */
package app.domain.interactor

import app.data.repository.UserRepository

class StopUserSessionInteractor(private val userRepository: UserRepository) {
    suspend operator fun invoke() {
        userRepository.stopUserSession()
    }
}
