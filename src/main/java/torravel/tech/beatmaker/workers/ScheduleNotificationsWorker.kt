/*
 * Runs as a WorkManager job that looks up a NotificationScheduler through Koin and calls schedule
 * once, turning any exception into a failed result; a companion holds constraints that require a
 * connected network.
 */
package torravel.tech.beatmaker.workers

import torravel.tech.beatmaker.domain.notifications.NotificationScheduler
import torravel.tech.beatmaker.workers.base.BaseWorker
import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters

class ScheduleNotificationsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The delegate is lazy, so the lookup happens on first access inside the try.
        val scheduler: NotificationScheduler by getKoin().inject()

        return try {
            scheduler.schedule()

            Result.success()
        } catch (e: Exception) {
            // Failure, unlike retry, tells WorkManager not to rerun this work.
            Result.failure()
        }
    }

    companion object {
        val constraints = Constraints
            .Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
