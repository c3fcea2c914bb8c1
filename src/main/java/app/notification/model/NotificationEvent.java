/*
 * Immutable value for one notification event, with equality, hashing and text built from all three
 * fields.
 */
package app.notification.model;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

/**
 * Model class for notification events.
 *
 * @param scheduledDate Date when notification should be shown.
 * @param shownDate     Exact date when notification really shown.
 * @param notificationId Notification id.
 */
public final class NotificationEvent {
    public final LocalDateTime scheduledDate;
    public final LocalDateTime shownDate;
    public final int notificationId;

    public NotificationEvent(LocalDateTime scheduledDate, LocalDateTime shownDate, int notificationId) {
      Intrinsics.checkNotNullParameter(scheduledDate, "scheduledDate");
      Intrinsics.checkNotNullParameter(shownDate, "shownDate");
      this.scheduledDate = scheduledDate;
      this.shownDate = shownDate;
      this.notificationId = notificationId;
    }

    @Override
    public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise only another NotificationEvent with equal dates
      // and the same notification id matches.
      if (this != other) {
        if (other instanceof NotificationEvent) {
          NotificationEvent that = (NotificationEvent) other;
          if (Intrinsics.areEqual(this.scheduledDate, that.scheduledDate) && Intrinsics.areEqual(this.shownDate, that.shownDate) && this.notificationId == that.notificationId) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      LocalDateTime scheduledDate = this.scheduledDate;
      int i = 0;
      // Combines the fields as (scheduledDate hash × 31 + shownDate hash) × 31 + notificationId,
      // with null counting as 0. Example: hashes 1 and 2 with id 3 give (31 + 2) × 31 + 3 = 1026.
      int hashCode = (scheduledDate != null ? scheduledDate.hashCode() : 0) * 31;
      LocalDateTime shownDate = this.shownDate;
      if (shownDate != null) {
        i = shownDate.hashCode();
      }
      return ((hashCode + i) * 31) + this.notificationId;
    }

    @Override
    public String toString() {
        // Produces text in the form NotificationEvent(scheduledDate=..., shownDate=...,
        // notificationId=...), using each date's own toString.
        StringBuilder builder = new StringBuilder("NotificationEvent(scheduledDate=");
        builder.append(this.scheduledDate);
        builder.append(", shownDate=");
        builder.append(this.shownDate);
        builder.append(", notificationId=");
        return builder.append(this.notificationId).append(")").toString();
    }
}
