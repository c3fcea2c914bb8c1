/*
 * Builds and posts one expandable, auto-cancelling notification through NotificationManagerCompat,
 * using the context given at construction. Each call creates a fresh builder, so no settings carry
 * over between notifications.
 */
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

public final class NotificationHelper {
    public final Context context;
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.context = appContext;
        // The manager is obtained once for this context and reused by every call.
        NotificationManagerCompat from = NotificationManagerCompat.from(appContext);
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
        // On Android 8 and later the channel id selects the notification channel, and that
        // channel's settings govern importance, sound and vibration instead of the builder's.
        Builder builder = new Builder(context, notificationChannelId);
        builder.setCategory("alarm");
        builder.setPriority(priority);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setContentIntent(notificationIntent);
        BigTextStyle style = new BigTextStyle();
        // BigTextStyle repeats the message so the expanded view shows it in full while the
        // collapsed view may cut it short.
        style.bigText(message);
        builder.setStyle(style);
        builder.setSmallIcon(notificationIcon);
        builder.setLargeIcon(largeIcon);
        // Tapping the notification fires the pending intent and dismisses the notification.
        builder.setAutoCancel(true);
        // Values are milliseconds: wait 200, vibrate 500, pause 200.
        builder.setVibrate(new long[]{200, 500, 200});
        // ARGB colour with the LED on 1000 ms and off 1000 ms; it only takes effect on devices
        // that have a notification light.
        builder.setLights(0xffff0000, 1000, 1000);

        // 1 is NotificationCompat.VISIBILITY_PUBLIC, so the full content shows on the lock screen.
        builder.setVisibility(1);
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build…Compat.VISIBILITY_PUBLIC)");
        Notification notification = builder.build();
        // With a null tag, posting an id that is already shown replaces that notification.
        notificationManager.notify(null, id, notification);
    }
}
