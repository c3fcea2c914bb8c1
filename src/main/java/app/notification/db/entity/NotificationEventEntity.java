package app.notification.db.entity;

import t.u.c.k;

import z.b.a.g;

/**
 * Row of notification_events. id is mutable and may be null, and the other fields are fixed at
 * construction.
 */
public final class NotificationEventEntity {
    public Integer id;
    public final g scheduledDate;
    public final g shownDate;
    public final int notificationId;

    public NotificationEventEntity(Integer id, g scheduledDate, g shownDate, int notificationId) {
        k.e(scheduledDate, "scheduledDate");
        k.e(shownDate, "shownDate");
        this.id = id;
        this.scheduledDate = scheduledDate;
        this.shownDate = shownDate;
        this.notificationId = notificationId;
    }
}
