/*
 * Coordinates every scheduler the subclass returns from loadNotifications. Construction registers
 * the notification channels. scheduleAll asks each scheduler to reschedule, cancelAll removes
 * their alarms and wipes the event history, and maybeShow handles an alarm that has fired. A fired
 * alarm is matched to its scheduler by notification id. If that scheduler agrees to show, the
 * event is stored before the notification is displayed, and rescheduling follows either way.
 * Database work runs on Dispatchers.IO, while loading, showing and rescheduling stay on the
 * caller's context.
 */
package app.notification

import torravel.tech.notifications.data.database.NotificationsDatabase
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.notification.db.entity.NotificationEventEntity
import app.notification.model.NotificationChannelInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

abstract class PushNotificationsManager(appContext: Context) {

    private val notificationManager: NotificationManagerCompat
    protected val channelRegistry: NotificationHelper

    abstract suspend fun loadNotifications(): List<NotificationAlarmScheduler>
    abstract suspend fun showNotification(notification: NotificationAlarmScheduler)
    abstract fun getChannelInfos(context: Context): List<NotificationChannelInfo>

    private val database: NotificationsDatabase by lazy {
        NotificationsDatabase.getInstance(appContext)
    }

    /**
     * Channels are created at construction so they exist before any notification is posted.
     */
    init {
        channelRegistry = NotificationHelper(appContext)
        notificationManager = NotificationManagerCompat.from(appContext)
        createChannels(appContext)
    }

    /**
     * The date passed in does not matter, because cancel only needs the same request code, action
     * and receiver that scheduleAlarm used.
     */
    suspend fun cancelAll() {
        loadNotifications().forEach {
            val intent = it.createPendingIntent2(LocalDateTime.now())
            it.alarmManager.cancel(intent)
        }
        // Clears stored events for all ids, not only those of the loaded schedulers.
        withContext(Dispatchers.IO) {
            database.notificationEventDao().clear()
        }
    }

    suspend fun maybeShow(notificationId: Int, scheduleDate: LocalDateTime) {
        val notification = loadNotifications().firstOrNull { it.getNotificationId() == notificationId }
        // An unknown id returns here without rescheduling anything.
        notification ?: return

        // The stored entity keeps both the scheduled date and the actual show time, so
        // loadNotification then sees this as the latest event.
        if (notification.shouldShow(scheduleDate)) {
            withContext(Dispatchers.IO) {
                database.notificationEventDao()
                    .insert(NotificationEventEntity(
                        null,
                        scheduleDate,
                        LocalDateTime.now(),
                        notification.getNotificationId()
                    ))
            }
            showNotification(notification)
        }
        // Runs whether or not the notification was shown, so the alarm chain continues after a
        // skipped show.
        notification.rescheduleNext()
    }

    fun createChannels(context: Context) {
        // Notification channels only exist from API 26, so below that nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getChannelInfos(context).forEach {
                val channel = NotificationChannel(
                    it.id,
                    it.title,
                    it.importance
                )
                // Vibration and lights are turned on only when the channel info provides a value
                // for them.
                if (it.vibrationPattern != null) {
                    channel.enableVibration(true)
                    channel.vibrationPattern = it.vibrationPattern
                }
                if (it.lightColor != null) {
                    channel.enableLights(true)
                    channel.lightColor = it.lightColor!!.toInt()
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }
    }

    suspend fun scheduleAll() {
        loadNotifications().forEach {
            it.rescheduleNext()
        }
    }
}
