/*
 * Saves the given environment to the device repository's prefs data source whenever the interactor
 * is invoked.
 */
package app.domain.interactor

import app.Environment
import app.data.repository.DeviceRepository

class ChangeEnvironmentInteractor(private val deviceRepository: DeviceRepository) {

    suspend operator fun invoke(environment: Environment) {
        with(deviceRepository) {
            prefsDataSource.setEnvironment(environment)
        }
    }
}
