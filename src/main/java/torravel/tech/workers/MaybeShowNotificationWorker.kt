/*
 * Runs as a WorkManager job that reads a notification id and an epoch-millisecond date from its
 * input data. It converts the date to a local date-time in TimeUtils.zone and passes both to the
 * shared NotificationRegistry's maybeShow. An exception there ends the work as failed, with no
 * retry.
 */
package torravel.tech.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.notification.NotificationRegistry as NotificationRegistryHolder
import app.util.TimeUtils
import org.threeten.bp.Instant

class MaybeShowNotificationWorker(
    appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Sits outside the try, so a null instance throws out of doWork instead of returning
        // failure.
        val notificationRegistry = NotificationRegistryHolder.instance!!
        return try {
            // A missing or non-Long value becomes 0, the epoch start.
            val dateMillis = inputData.keyValueMap["notification-date"] as? Long ?: 0L
            val date = Instant.ofEpochMilli(dateMillis).atZone(TimeUtils.zone).toLocalDateTime()
            val id = inputData.keyValueMap["notification-id"] as? Int ?: 0

            notificationRegistry.maybeShow(id, date)

            Result.success()
        } catch (ex: Exception) {
            Result.failure()
        }
    }

}
