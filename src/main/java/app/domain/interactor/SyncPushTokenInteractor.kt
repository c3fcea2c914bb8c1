package app.domain.interactor

import app.data.repository.DeviceRepository
import app.data.repository.UserRepository

/**
 * Reads the device push token and sends it through the user repository only when one is present.
 */
class SyncPushTokenInteractor(private val deviceRepository: DeviceRepository, private val userRepository: UserRepository) {

    suspend fun syncPushToken() {
        val token = deviceRepository.getPushToken()

        token?.let {
            userRepository.sendPushNotificationToken(it)
        }
    }

}
