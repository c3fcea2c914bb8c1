/*
 * Background job that pushes the device's push token through SyncPushTokenInteractor and reports
 * the outcome to WorkManager. The interactor is looked up through Koin, which BaseWorker's use of
 * inject makes available.
 */
package torravel.tech.beatmaker.workers

import app.domain.interactor.SyncPushTokenInteractor
import torravel.tech.beatmaker.workers.base.BaseWorker
import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import org.koin.core.component.inject

class SyncPushTokenWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
) : BaseWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            // The delegate resolves lazily on first use inside the try, so a lookup error also
            // ends in failure.
            val syncPushToken: SyncPushTokenInteractor by inject()
            syncPushToken.syncPushToken()
        } catch (exception: Exception) {
            // Failure, not retry, so WorkManager does not reschedule this run.
            return Result.failure()
        }
        return Result.success()
    }

    companion object {
        /**
         * Enqueuers use this so the job runs only with a connected network.
         */
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
