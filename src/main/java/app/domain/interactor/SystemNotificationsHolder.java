/*
 * Holds one SystemNotificationsRepository, rejected at construction if null and kept in a public
 * final field that is never reassigned after construction.
 */
package app.domain.interactor;

import app.data.repository.SystemNotificationsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SystemNotificationsHolder {
    public final SystemNotificationsRepository systemNotificationsRepository;

    public SystemNotificationsHolder(SystemNotificationsRepository systemNotificationsRepository) {
        Intrinsics.checkNotNullParameter(systemNotificationsRepository, "systemNotificationsRepository");
        this.systemNotificationsRepository = systemNotificationsRepository;
    }
}
