/*
 * Background job that syncs the user through SyncUserInteractor and reports success or failure to
 * WorkManager. The interactor comes from Koin.
 */
package torravel.tech.beatmaker.workers

import app.domain.interactor.SyncUserInteractor
import torravel.tech.beatmaker.workers.base.BaseWorker
import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import org.koin.core.component.inject

class SyncUserWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // Resolved lazily inside the try, so a failed lookup is caught too.
            val syncUser: SyncUserInteractor by inject()
            syncUser.syncUser()
            return Result.success()
        } catch (e: Exception) {
            // Any exception ends the run as failed, with no retry.
            return Result.failure()
        }
    }

    companion object {
        /**
         * Work built with these constraints waits for a connected network.
         */
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
