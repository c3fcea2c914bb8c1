package torravel.tech.beatmaker.workers.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent

/**
 * Base of the app's coroutine workers; as a KoinComponent it lets them inject their interactors.
 */
abstract class BaseWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent
