/*
 * Alarm-scheduled daily reminder tied to one SystemNotificationData, whose hash gives the numeric
 * id. A subclass supplies one analytics id, which is also used as the notification tag. shouldShow
 * lets the reminder through only when the scheduler's lookup for today's window comes back empty
 * and the requested time has been reached. No large icon is supplied.
 */
package app.notifications;

import android.content.Context;
import android.graphics.Bitmap;

import app.elbenia.model.SystemNotificationData;
import app.notification.NotificationAlarmScheduler;
import app.util.TimeUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public abstract class DailyReminderNotification extends NotificationAlarmScheduler {
    public final SystemNotificationData systemNotificationData;

    // The id is "1" followed by a value derived from the notification data's hash
    @Override
    public final int getNotificationId() {
        StringBuilder sb = new StringBuilder();

        sb.append("1");
        // Dividing before Math.abs keeps the value within 0..21474836, so the "1"-prefixed result
        // has at most nine digits and always parses as an int. For example, hash 123456 gives 1234
        // and id 11234, and hash -98765 gives 987 and id 1987. Hashes with the same quotient by
        // 100 share an id.
        sb.append(Math.abs(this.systemNotificationData.hashCode() / 100));
        return Integer.parseInt(sb.toString());
    }

    @Override
    public Object getLargeIcon(kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        // Returns at once without suspending, so no bitmap is provided.
        return null;
    }

    @Override
    public Object shouldShow(LocalDateTime localDateTime, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime startDate = LocalDate.now().atStartOfDay();
        LocalDate today = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(today, "LocalDate.now()");
        ZoneId zone = TimeUtils.zone;
        Intrinsics.checkNotNullParameter(today, "$this$atEndOfDay");
        // end of today: start of the next day minus one minute
        LocalDateTime nextDayStart = today.plusDays(1L).atStartOfDay();
        LocalDateTime endOfDay = nextDayStart.minusMinutes(1L);
        Intrinsics.checkNotNullExpressionValue(endOfDay, "plusDays(1).atStartOfDay().minusMinutes(1)");
        Intrinsics.checkNotNullExpressionValue(startDate, "startDate");
        // True only if the list for today's window is empty and now is at or after localDateTime.
        // For example, with a 09:00 argument it stays false at 08:59 even on an empty day. The
        // cast requires that list to be an ArrayList.
        return Boolean.valueOf(((ArrayList) loadNotificationsBetween(startDate, endOfDay)).isEmpty() && !now.isBefore(localDateTime));
    }

    public DailyReminderNotification(Context context, SystemNotificationData systemNotificationData) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(systemNotificationData, "systemNotificationData");
        this.systemNotificationData = systemNotificationData;
    }

    /**
     * The name the notification goes by in analytics; it is also its tag.
     */
    public abstract String getAnalyticsId();

    @Override
    public final String getNotificationTag() {
        return getAnalyticsId();
    }

    public final String resourceString(int resId) {
        return getResourceString(resId);
    }
}
