/*
 * Base for one kind of scheduled notification. Subclasses supply the content, channel, id and tag,
 * decide whether a fired alarm is shown and set the next time. The shared code reads past show
 * events from the notifications database and arms a wake-up alarm. scheduleAlarm turns a date into
 * epoch milliseconds and registers a broadcast to NotificationReceiver carrying that date and the
 * notification id, so the receiving side can hand both back for a show decision. Because the
 * request code and action stay the same for a subclass, scheduling again replaces its earlier
 * alarm rather than adding another.
 */
package app.notification

import torravel.tech.notifications.data.database.NotificationsDatabase
import torravel.tech.notifications.receivers.NotificationReceiver
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.StringRes
import app.notification.model.NotificationEvent
import app.util.TimeUtils
import org.threeten.bp.LocalDateTime

abstract class NotificationAlarmScheduler(appContext: Context) {

    val context: Context = appContext
    val alarmManager: AlarmManager =
        appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    abstract suspend fun shouldShow(date: LocalDateTime): Boolean
    abstract suspend fun getTitle(): String
    abstract suspend fun getMessage(): String
    abstract suspend fun getContentIntent(): PendingIntent
    abstract suspend fun getLargeIcon(): Bitmap?
    abstract fun getChannelId(): String
    abstract fun getNotificationId(): Int
    abstract fun getNotificationTag(): String
    abstract suspend fun rescheduleNext()


    /**
     * Lazy, so the database instance is only fetched on the first load call.
     */
    private val database by lazy { NotificationsDatabase.getInstance(context) }

    fun getResourceString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * Returns the most recent recorded show event for this notification id, or null when none has
     * been stored yet.
     */
    fun loadNotification(): NotificationEvent? {
        return database.notificationEventDao()
            .getLatestEvent(getNotificationId())?.let {
                NotificationEvent(it.scheduledDate, it.shownDate, it.notificationId)
            }
    }

    /**
     * Both bounds are converted with TimeUtils.toSeconds before the DAO query, and the results are
     * limited to this notification id.
     */
    fun loadNotificationsBetween(startPeriod: LocalDateTime, endPeriod: LocalDateTime): List<NotificationEvent> {
        return database.notificationEventDao()
            .getEventsBetween(
                TimeUtils.toSeconds(startPeriod),
                TimeUtils.toSeconds(endPeriod),
                getNotificationId()
            ).map {
                NotificationEvent(it.scheduledDate, it.shownDate, it.notificationId)
            }
    }

    fun scheduleAlarm(scheduleDate: LocalDateTime) {
        // Message is built but not emitted anywhere
        val logMessage = "scheduled alarm with id ${getNotificationTag()} on $scheduleDate"

        val alarmDateTime: Long = TimeUtils.toMillis(scheduleDate)
        val pendingIntent: PendingIntent = createPendingIntent2(scheduleDate)

        // From API 23 setAndAllowWhileIdle lets the alarm fire during Doze, while older versions
        // use plain set. RTC_WAKEUP wakes the device at wall-clock time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, alarmDateTime, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarmDateTime, pendingIntent)
        }
    }

    /**
     * Uses the notification id as the request code. FLAG_UPDATE_CURRENT rewrites the extras of an
     * existing matching intent, so the latest schedule date is delivered.
     */
    fun createPendingIntent2(date: LocalDateTime): PendingIntent = PendingIntent.getBroadcast(context,
        getNotificationId(), Intent(context,
            NotificationReceiver::class.java).also { intent ->
            intent.action = "com.example.app.ACTION_SYSTEM_NOTIFICATION"
            // Extras are not part of PendingIntent matching, so intents built for different dates
            // still resolve to the same PendingIntent.
            intent.putExtra("extra_schedule_date", TimeUtils.toMillis(date))
            intent.putExtra("extra_notification_id", getNotificationId())
        },
        PendingIntent.FLAG_UPDATE_CURRENT
    )
}
