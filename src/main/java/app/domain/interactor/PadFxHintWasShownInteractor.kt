/*
 * Records one more showing of the pad FX hint by reading the stored count and writing it back plus
 * one, on the Default dispatcher.
 */
package app.domain.interactor

import app.data.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PadFxHintWasShownInteractor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            val currentCount = userRepository.prefsDataSource.getPadFxHintShownCount()
            userRepository.prefsDataSource.setPadFxHintShownCount(currentCount + 1)
        }
    }
}
