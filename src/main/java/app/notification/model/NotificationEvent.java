package app.notification.model;

import t.u.c.k;

import z.b.a.g;

/**
 * Model class for notification events.
 *
 * @param scheduledDate Date when notification should be shown.
 * @param shownDate     Exact date when notification really shown.
 * @param notificationId Notification id.
 */
public final class NotificationEvent {
    public final g scheduledDate;
    public final g shownDate;
    public final int notificationId;

    public NotificationEvent(g scheduledDate, g shownDate, int notificationId) {
      k.e(scheduledDate, "scheduledDate");
      k.e(shownDate, "shownDate");
      this.scheduledDate = scheduledDate;
      this.shownDate = shownDate;
      this.notificationId = notificationId;
    }

    @Override
    public boolean equals(Object other) {
      // Equal when it is the same instance, or another NotificationEvent with equal scheduled
      // date, shown date and notificationId.
      if (this != other) {
        if (other instanceof NotificationEvent) {
          NotificationEvent that = (NotificationEvent) other;
          if (k.a(this.scheduledDate, that.scheduledDate) && k.a(this.shownDate, that.shownDate) && this.notificationId == that.notificationId) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      g scheduledDate = this.scheduledDate;
      int i = 0;
      // Fields are combined with multiplier 31 and a null date counts as 0. With both dates null
      // and id 7: (0*31 + 0)*31 + 7 = 7.
      int hashCode = (scheduledDate != null ? scheduledDate.hashCode() : 0) * 31;
      g shownDate = this.shownDate;
      if (shownDate != null) {
        i = shownDate.hashCode();
      }
      return ((hashCode + i) * 31) + this.notificationId;
    }

    @Override
    public String toString() {
        StringBuilder builder = q.d.b.a.a.O("NotificationEvent(scheduledDate=");
        builder.append(this.scheduledDate);
        builder.append(", shownDate=");
        builder.append(this.shownDate);
        builder.append(", notificationId=");
        return q.d.b.a.a.C(builder, this.notificationId, ")");
    }
}
