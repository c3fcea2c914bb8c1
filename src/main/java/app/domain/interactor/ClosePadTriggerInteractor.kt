package app.domain.interactor

import app.data.repository.RateUsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor, that passes the close pad trigger to the rate-us repository.
 */
class ClosePadTriggerInteractor(private val rateUsRepository: RateUsRepository) {
    /**
     * The expression body returns whatever closePadTrigger returns, computed on IO.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        rateUsRepository.closePadTrigger()
    }
}
