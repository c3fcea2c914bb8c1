/*
 * Runs as a WorkManager job that asks the shared NotificationRegistry to schedule every
 * notification, returning failure rather than retry on any exception.
 */
package torravel.tech.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.notification.NotificationRegistry as NotificationRegistryHolder

class ScheduleNotificationsWorker(
    appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Outside the try, so a missing instance throws instead of failing.
        val notificationRegistry = NotificationRegistryHolder.instance!!
        return try {
            notificationRegistry.scheduleAll()

            Result.success()
        } catch (ex: Exception) {
            Result.failure()
        }
    }

    companion object {
        /**
         * Takes effect only on requests built with it; doWork never checks connectivity itself.
         */
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
