package app.data.local.entity;

import org.threeten.bp.LocalTime;

/** A row of system_notifications: a local reminder and the time of day it is shown by default. */
public final class SystemNotificationDataEntity {
    public final int notificationId;
    public final LocalTime defaultShowTime;

    public SystemNotificationDataEntity(int notificationId, LocalTime defaultShowTime) {
        this.notificationId = notificationId;
        this.defaultShowTime = defaultShowTime;
    }

    public final int getNotificationId() {
        return this.notificationId;
    }

    public final LocalTime getDefaultShowTime() {
        return this.defaultShowTime;
    }
}
