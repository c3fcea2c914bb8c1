/*
 * Marks the genre poll as completed for the user by calling the user repository on the IO
 * dispatcher.
 */
package app.domain.interactor

import app.data.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenrePollCompetedInteractor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        userRepository.setGenrePollCompleted()
    }

}
