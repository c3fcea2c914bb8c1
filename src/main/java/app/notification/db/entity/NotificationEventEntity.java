/*
 * Holds one row of the notification_events table: a nullable, mutable id plus two dates and a
 * notification id. The constructor rejects null dates, so a stored row with NULL dates cannot be
 * loaded.
 */
package app.notification.db.entity;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class NotificationEventEntity {
    public Integer id;
    public final LocalDateTime scheduledDate;
    public final LocalDateTime shownDate;
    public final int notificationId;

    public NotificationEventEntity(Integer id, LocalDateTime scheduledDate, LocalDateTime shownDate, int notificationId) {
        Intrinsics.checkNotNullParameter(scheduledDate, "scheduledDate");
        Intrinsics.checkNotNullParameter(shownDate, "shownDate");
        this.id = id;
        this.scheduledDate = scheduledDate;
        this.shownDate = shownDate;
        this.notificationId = notificationId;
    }
}
