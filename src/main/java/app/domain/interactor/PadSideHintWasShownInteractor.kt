package app.domain.interactor

import app.data.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor, that increments the shown count of the "pad side hint".
 */
class PadSideHintWasShownInteractor(private val userRepository: UserRepository) {

    suspend operator fun invoke() {
        // Both preference calls run on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            val currentShowedCount = userRepository.prefsDataSource.getPadSideHintShownCount()
            // Each call raises the stored count by exactly one.
            userRepository.prefsDataSource.setPadSideHintShownCount(currentShowedCount + 1)
        }
    }
}
