/*
 * Asks the rate-us repository whether the rating prompt should open for the given count.
 */
package app.domain.interactor

class ShouldOpenElbeniaRateInvoke(
    private val interactor: RateUsStateInteractor,
    private val count: Int
) {

    suspend operator fun invoke(): Boolean {
        return interactor.rateUsRepository.shouldOpenElbeniaRateById(count)
    }
}
