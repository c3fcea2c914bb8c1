/*
 * Schedules UpdateUserPropertiesWorker as unique periodic WorkManager work that repeats once a day
 * under the worker's own constraints. Unlike the other schedulers it takes no parameters and sets
 * no initial delay, so the first run may happen as soon as the constraints allow.
 */
package app.domain.interactor;

import torravel.tech.beatmaker.workers.UpdateUserPropertiesWorker;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class UserPropertiesSyncScheduler {
    public final WorkManager workManager;

    public UserPropertiesSyncScheduler(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }

    public void scheduleUserPropertiesSync() {
        UpdateUserPropertiesWorker.Companion companion = UpdateUserPropertiesWorker.Companion;
        WorkManager workManager = this.workManager;
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Class clazz = UpdateUserPropertiesWorker.class;
        TimeUnit timeUnit = TimeUnit.DAYS;
        // Repeat interval is one day, and the constraints come from the worker's companion.
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(clazz, 1L, timeUnit).setConstraints(companion.getConstraints());
        Intrinsics.checkNotNullExpressionValue(builder,
                "PeriodicWorkRequestBuilder<UpdateUserPropertiesWorker>(\n                repeatInterval,\n                timeUnit\n            ).setConstraints(constraints)");
        WorkRequest.Builder periodicBuilder = (PeriodicWorkRequest.Builder) builder;
        // REPLACE under this fixed name means each call leaves exactly one schedule in place
        // instead of adding another.
        workManager.enqueueUniquePeriodicWork("analytics_user_properties_sync", ExistingPeriodicWorkPolicy.REPLACE,
                (PeriodicWorkRequest) periodicBuilder.build());
    }
}
