package app.domain.interactor

import app.data.repository.UserRepository
import org.threeten.bp.LocalDateTime

class SpecialOfferShownInteractor(
    private val userRepository: UserRepository
) {

    /**
     * Stores the value LocalDateTime.now() returns at call time as the shown time.
     */
    suspend operator fun invoke() {
        val time = LocalDateTime.now()
        userRepository.prefsDataSource.setSpecialOfferShownTime(time)
    }
}
