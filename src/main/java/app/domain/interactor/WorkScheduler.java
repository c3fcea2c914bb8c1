/*
 * Each call to invoke cancels the WorkManager work enqueued under the unique name periodic_sync.
 */
package app.domain.interactor;

import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;

public final class WorkScheduler {
    public final WorkManager workManager;

    public WorkScheduler(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }

    /**
     * Cancels the periodic user sync that SyncUserWorkerScheduler enqueues.
     */
    public final void invoke() {
        // The name must match the one used to enqueue the work exactly, or no work is cancelled.
        this.workManager.cancelUniqueWork("periodic_sync");
    }
}
