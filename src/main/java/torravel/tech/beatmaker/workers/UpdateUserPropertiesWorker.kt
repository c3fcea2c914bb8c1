/*
 * Background job that runs UpdateAnalyticsUserPropertiesInteractor and reports success or failure
 * to WorkManager. The interactor is resolved through Koin.
 */
package torravel.tech.beatmaker.workers

import app.domain.interactor.UpdateAnalyticsUserPropertiesInteractor
import torravel.tech.beatmaker.workers.base.BaseWorker
import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import org.koin.core.component.inject

class UpdateUserPropertiesWorker(
    appContext: Context, workerParameters: WorkerParameters
) : BaseWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            // Lazily resolved when first invoked below, inside the try, so lookup errors are
            // caught.
            val updateAnalyticsUserProperties: UpdateAnalyticsUserPropertiesInteractor by inject()
            // The interactor is called as a function through its invoke operator.
            updateAnalyticsUserProperties()
        } catch (exception: Exception) {
            // Any exception is reported as a final failure, so WorkManager does not retry it.
            return Result.failure()
        }
        return Result.success()
    }

    companion object {
        /**
         * Network must be connected before WorkManager starts this job.
         */
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
