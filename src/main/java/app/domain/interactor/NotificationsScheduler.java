/*
 * Schedules ScheduleNotificationsWorker as unique periodic WorkManager work that repeats once a
 * day under the worker's own constraints. scheduleNotifications builds the request, optionally
 * delays the first run by one day, and enqueues it under a fixed name with REPLACE. Each call
 * therefore supersedes any earlier schedule instead of adding a second one.
 * ScheduleNotificationsParams carries the single start-now flag.
 */
package app.domain.interactor;

import torravel.tech.workers.ScheduleNotificationsWorker;
import android.content.Context;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsScheduler {
    public final Context appContext;

    public NotificationsScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
    }

    public void scheduleNotifications(ScheduleNotificationsParams params) {
        Intrinsics.checkNotNullParameter(params, "executeParams");
        Context context = this.appContext;
        boolean shouldStartImmediately = params.shouldStartImmediately;
        Intrinsics.checkNotNullParameter(context, "appContext");
        ScheduleNotificationsWorker.Companion companion = ScheduleNotificationsWorker.Companion;
        // Gets the process-wide WorkManager from the stored context on each call, rather than
        // holding one in a field.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance(appContext)");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Class clazz = ScheduleNotificationsWorker.class;
        TimeUnit timeUnit = TimeUnit.DAYS;
        // Repeat interval is one day, and the run conditions come from the worker's companion.
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(clazz, 1L, timeUnit).setConstraints(companion.getConstraints());
        Intrinsics.checkNotNullExpressionValue(builder,
                "PeriodicWorkRequestBuild\u2026tConstraints(constraints)");
        WorkRequest.Builder periodicBuilder = (PeriodicWorkRequest.Builder) builder;
        // With shouldStartImmediately false the first run waits at least one day; with true it may
        // run as soon as the constraints allow.
        if (!shouldStartImmediately) {
            periodicBuilder.setInitialDelay(1L, timeUnit);
        }
        // REPLACE under this fixed name means two calls leave one schedule, the latest, and the
        // delay chosen by that last call is the one that applies.
        workManager.enqueueUniquePeriodicWork("schedule_notifications_periodic_work", ExistingPeriodicWorkPolicy.REPLACE,
                (PeriodicWorkRequest) periodicBuilder.build());
    }

    public static final class ScheduleNotificationsParams {
        public final boolean shouldStartImmediately;

        public ScheduleNotificationsParams(boolean shouldStartImmediately) {
            this.shouldStartImmediately = shouldStartImmediately;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleNotificationsParams)) {
                return false;
            }
            return this.shouldStartImmediately == ((ScheduleNotificationsParams) obj).shouldStartImmediately;
        }

        /**
         * Returns 1 for true and 0 for false, which agrees with equals on the one flag.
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
