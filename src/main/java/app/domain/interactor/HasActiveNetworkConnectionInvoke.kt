/*
 * Reports whether the device has a network connection, via the repository's connectivity checker.
 */
package app.domain.interactor

class HasActiveNetworkConnectionInvoke(
    private val interactor: DeviceSettingsInteractor
) {
    suspend operator fun invoke(): Boolean {
        return interactor.deviceRepository.networkConnectivityChecker.isConnected()
    }
}
