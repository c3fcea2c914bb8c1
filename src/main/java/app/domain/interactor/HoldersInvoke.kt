package app.domain.interactor

import kotlinx.coroutines.flow.Flow

/*
 * Hollow Java holders that the view models call like functions, joined to their logic: each
 * invoke runs the Kotlin logic over the repository the holder keeps.
 */

/** Whether the device is online now (HasActiveNetworkConnectionInvoke). */
suspend operator fun DeviceSettingsInteractor.invoke(): Boolean = HasActiveNetworkConnectionInvoke(this)()

/** Whether the first pack without the ad-free unlock was already opened. */
operator fun UserInteractor.invoke(): Boolean = userRepository.wasFirstNoAdFreePackOpened()

/** The count of records not yet seen, updated as it changes. */
operator fun RecordsInteractor.invoke(): Flow<Int> = recordsRepository.prefsDataSource.unreadRecordsFlow()
