package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts one notification per call to showNotification, using the context given at construction for
 * both the builder and the manager.
 */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.context = appContext;
        NotificationManagerCompat from = new NotificationManagerCompat(appContext);
        Intrinsics.checkNotNullExpressionValue(from, "NotificationManagerCompat.from(appContext)");
        this.notificationManager = from;
    }

    /**
     * Shows incoming notification.
     *
     * @param id                    Notification id
     * @param title                 Notification title
     * @param message               Notification text
     * @param notificationChannelId Notification channel id
     * @param priority              Notification priority
     * @param largeIcon             Notification large icon
     * @param notificationIcon      Notification icon in status bar
     * @param notificationIntent    Notification pending intent
     */
    public final void showNotification(int id, String title, String message, String notificationChannelId, int priority, Bitmap largeIcon, int notificationIcon, PendingIntent notificationIntent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(notificationChannelId, "notificationChannelId");
        Intrinsics.checkNotNullParameter(notificationIntent, "notificationIntent");
        Builder builder = new Builder(context, notificationChannelId);
        builder.n = "alarm";
        builder.p = priority;
        builder.e(title);
        builder.d(message);
        builder.g = notificationIntent;
        BigTextStyle style = new BigTextStyle();
        style.b = Builder.b(message);
        builder.h(style);
        builder.t.icon = notificationIcon;
        builder.f(largeIcon);
        builder.c(true);
        builder.t.vibrate = new long[]{200, 500, 200};
        builder.g(0xffff0000, 1000, 1000);

        builder.q = 1;
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build…Compat.VISIBILITY_PUBLIC)");
        Notification notification = builder.a();
        Bundle extras = notification.extras;
        // A missing extras bundle counts as false, so the default path is a direct notify with a
        // null tag and the given id.
        if (!(extras != null && extras.getBoolean("android.support.useSideChannel"))) {
            notificationManager.g.notify(null, id, notification);
        } else {
            // The queued record carries the package name, the same id and a null tag, matching the
            // cancel that follows.
            NotificationManagerCompat.a record = new NotificationManagerCompat.a(notificationManager.f.getPackageName(), id, null, notification);
            // The lock makes creation of the shared q_2.e happen once, even when several threads
            // post at the same time.
            synchronized (NotificationManagerCompat.d) {
                if (NotificationManagerCompat.e == null) {
                    NotificationManagerCompat.e = new NotificationManagerCompat.c(notificationManager.f.getApplicationContext());
                }
                NotificationManagerCompat.e.r.obtainMessage(0, record).sendToTarget();
            }
            notificationManager.g.cancel(null, id);
        }
    }
}
