/*
 * Deletes all user data through the repository, then cancels one unique WorkManager job.
 */
package app.domain.interactor

import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.repository.UserRepository

class DeleteAllUserDataInteractor(
    private val userRepository: UserRepository,
    private val workManager: WorkManager
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            userRepository.deleteAllUserData()
            // Reached only after deletion returns; a throwing delete skips this cancel.
            workManager.cancelUniqueWork("analytics_user_properties_sync")
        }
    }
}
