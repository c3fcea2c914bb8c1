/*
 * Passes through the interactor's repository ob flow without switching dispatchers.
 */
package app.domain.interactor

class GetObFlowInvoke(
    private val interactor: ObStateInteractor,
) {
    suspend operator fun invoke() = interactor.obRepository.getObFlow()
}
