/*
 * Runs the user repository's sync on the IO dispatcher and suspends until it finishes.
 */
package app.domain.interactor

import app.data.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncUserInteractor(private val userRepository: UserRepository) {

    suspend fun syncUser() {
        withContext(Dispatchers.IO) { userRepository.syncUser() }
    }

}
