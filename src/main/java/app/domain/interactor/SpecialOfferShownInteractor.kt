package app.domain.interactor

import app.data.repository.UserRepository
import z.b.a.g

class SpecialOfferShownInteractor(
    private val userRepository: UserRepository
) {

    /**
     * Stores the value g.w() returns at call time as the shown time.
     */
    suspend operator fun invoke() {
        val time = g.w()
        userRepository.prefsDataSource.setSpecialOfferShownTime(time)
    }
}
