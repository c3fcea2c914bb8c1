package app.domain.interactor

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * DeviceHolder called as getNetworkConnectionStatusUpdates(): whether the device has a connection
 * that reaches the internet, read now and then again every second for as long as it is collected.
 */
operator fun DeviceHolder.invoke(): Flow<Boolean> = flow {
    while (true) {
        emit(deviceRepository.networkConnectivityChecker.isConnected())
        delay(1000)
    }
}
