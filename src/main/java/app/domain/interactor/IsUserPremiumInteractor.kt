/*
 * Reports whether the user is premium by asking the user repository, after switching to the IO
 * dispatcher.
 */
package app.domain.interactor

import app.data.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsUserPremiumInteractor(private val userRepository: UserRepository) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        userRepository.isUserPremium()
    }

}
