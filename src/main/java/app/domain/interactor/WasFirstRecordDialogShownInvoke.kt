/*
 * Reads the stored flag saying whether the first record dialog appeared.
 */
package app.domain.interactor

class WasFirstRecordDialogShownInvoke(
    private val interactor: UserUpdateInteractor
) {
    suspend operator fun invoke() = interactor.userRepository.prefsDataSource.wasFirstRecordDialogShown()
}
