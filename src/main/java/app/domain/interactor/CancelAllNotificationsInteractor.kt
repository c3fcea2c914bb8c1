/*
 * Stops scheduled notifications on the Default dispatcher: first cancels the unique periodic
 * WorkManager job by its name, then cancels everything held by the NotificationRegistry instance,
 * which must be non-null.
 */
package app.domain.interactor

import android.content.Context
import androidx.work.WorkManager
import app.notification.NotificationRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelAllNotificationsInteractor(
    private val appContext: Context
) {
    suspend fun cancelAllNotifications() {
        withContext(Dispatchers.Default) {
            WorkManager.getInstance(appContext)
                .cancelUniqueWork("schedule_notifications_periodic_work")
            NotificationRegistry.instance!!.cancelAll()
        }
    }
}
