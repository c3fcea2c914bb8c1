/*
 * Gives device data: the Firebase push token, fetched by suspending on its task, and the first
 * launch date read from prefs.
 */
package app.data.repository

import core.lib.system.network.NetworkConnectivityChecker
import app.data.prefs.PrefsDataSource
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class DeviceRepository(
    val prefsDataSource: PrefsDataSource,
    val networkConnectivityChecker: NetworkConnectivityChecker,
) {

    suspend fun getPushToken(): String? {
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            null
        }
    }

    /** The date the app was first launched, as the prefs keep it. */
    fun getFirstLaunchDate() = prefsDataSource.getFirstLaunchDate()
}
