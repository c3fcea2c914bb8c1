/*
 * Passes the given session id straight to the user repository to start a session.
 */
package app.domain.interactor

import app.data.repository.UserRepository

class StartUserSessionInteractor(private val userRepository: UserRepository) {
    suspend operator fun invoke(sessionId: String) {
        userRepository.startUserSession(sessionId)
    }
}
