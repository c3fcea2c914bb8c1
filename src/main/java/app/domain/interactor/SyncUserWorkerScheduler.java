/*
 * Schedules SyncUserWorker as unique periodic WorkManager work that repeats once a day under the
 * worker's own constraints. schedulePeriodicSync builds the request, adds a one-day initial delay
 * unless asked to start now, and enqueues it under a fixed name with REPLACE. SyncParams holds
 * that single flag, and its equality and hash depend on it alone.
 */
package app.domain.interactor;

import torravel.tech.beatmaker.workers.SyncUserWorker;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class SyncUserWorkerScheduler {
    public final WorkManager workManager;

    public SyncUserWorkerScheduler(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }

    public void schedulePeriodicSync(SyncParams params) {
        Intrinsics.checkNotNullParameter(params, "executeParams");
        SyncUserWorker.Companion companion = SyncUserWorker.Companion;
        WorkManager workManager = this.workManager;
        boolean shouldStartImmediately = params.shouldStartImmediately;
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Class clazz = SyncUserWorker.class;
        TimeUnit timeUnit = TimeUnit.DAYS;
        // Repeat interval is one day, with constraints taken from the worker's companion.
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(clazz, 1L, timeUnit).setConstraints(companion.getConstraints());
        Intrinsics.checkNotNullExpressionValue(builder,
                "PeriodicWorkRequestBuilder<SyncUserWorker>(repeatInterval, timeUnit)\n                    .setConstraints(constraints)");
        WorkRequest.Builder periodicBuilder = (PeriodicWorkRequest.Builder) builder;
        // When shouldStartImmediately is false the first sync waits at least a day; when true it
        // may run as soon as the constraints are met.
        if (!shouldStartImmediately) {
            periodicBuilder.setInitialDelay(1L, timeUnit);
        }
        // Enqueuing again under periodic_sync with REPLACE swaps out any existing schedule, so
        // repeated calls never stack syncs; the last call's delay choice wins.
        workManager.enqueueUniquePeriodicWork("periodic_sync", ExistingPeriodicWorkPolicy.REPLACE,
                (PeriodicWorkRequest) periodicBuilder.build());
    }

    public static final class SyncParams {
        public final boolean shouldStartImmediately;

        public SyncParams(boolean shouldStartImmediately) {
            this.shouldStartImmediately = shouldStartImmediately;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncParams)) {
                return false;
            }
            return this.shouldStartImmediately == ((SyncParams) obj).shouldStartImmediately;
        }

        /**
         * Gives 1 for true and 0 for false, consistent with equals comparing only the flag.
         */
        public int hashCode() {
            boolean z2 = this.shouldStartImmediately;
            if (z2) {
                return 1;
            }
            return z2 ? 1 : 0;
        }

        public String toString() {
            return new StringBuilder("Params(shouldStartImmediately=").append(this.shouldStartImmediately).append(')').toString();
        }
    }
}
