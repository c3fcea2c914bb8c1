/*
 * Checks at construction that a PushNotificationsManager was given, then drops it, because no
 * field keeps the reference.
 */
package app.domain.interactor;

import app.notification.PushNotificationsManager;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationsHolder {
    public PushNotificationsHolder(PushNotificationsManager pushNotificationsManager) {
        Intrinsics.checkNotNullParameter(pushNotificationsManager, "pushNotificationsManager");
    }
}
