/*
 * Holds one WorkManager, checked non-null at construction and kept in a public final field.
 */
package app.domain.interactor;

import androidx.work.WorkManager;
import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerHolder {
    public final WorkManager workManager;

    public WorkManagerHolder(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }
}
