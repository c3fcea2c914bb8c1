/*
 * Builds an evening reminder notification on top of DailyReminderNotification. One random index
 * picks a matching title and message from string resources. The content intent deep-links into the
 * navigation graph, and rescheduling computes the next alarm from the stored notification's
 * scheduled date. The index is fixed when the instance is created, so the title, the message and
 * the title passed in the deep-link arguments agree.
 */
package app.notifications

import torravel.tech.beatmaker.presentation.home.HomeFragment
import torravel.tech.beatmaker.presentation.main.MainActivity
import android.app.PendingIntent
import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import app.elbenia.model.SystemNotificationData
import tech.torravel.groovyloops.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class EveningNotification(context: Context, systemNotificationData: SystemNotificationData, val isEvening: Boolean) :
    DailyReminderNotification(context, systemNotificationData) {
    /**
     * This identifier is also passed as the analytics argument in the deep link.
     */
    override fun getAnalyticsId(): String = "evening_push"
    override fun getChannelId(): String = "Information"

    private val titles = listOf(
        resourceString(R.string.evening_notification_title_1),
        resourceString(R.string.evening_notification_title_2),
        resourceString(R.string.evening_notification_title_3),
        resourceString(R.string.evening_notification_title_4),
        resourceString(R.string.evening_notification_title_5),
        resourceString(R.string.evening_notification_title_6),
        resourceString(R.string.evening_notification_title_7)
    )

    private val messages = listOf(
        resourceString(R.string.evening_notification_message_1),
        resourceString(R.string.evening_notification_message_2),
        resourceString(R.string.evening_notification_message_3),
        resourceString(R.string.evening_notification_message_4),
        resourceString(R.string.evening_notification_message_5),
        resourceString(R.string.evening_notification_message_6),
        resourceString(R.string.evening_notification_message_7)
    )

    /**
     * Both lists hold seven entries, so one index from 0 to 6 pairs title N with message N.
     */
    private val randomIndex = titles.indices.random()

    override suspend fun getMessage(): String = messages[randomIndex]
    override suspend fun getTitle(): String = titles[randomIndex]

    override suspend fun getContentIntent(): PendingIntent {
        // When isEvening is true the link opens the home destination directly; otherwise it
        // targets the splash destination.
        val startDestination =
            if (isEvening) R.id.home else R.id.splash
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.graph_root)
            .setDestination(startDestination)
            .setComponentName(MainActivity::class.java)
            .setArguments(
                HomeFragment.createArgumentsForSystemNotification(
                    getAnalyticsId(),
                    getTitle(),
                    systemNotificationData.id
                )
            )
            .createPendingIntent()
    }

    override suspend fun rescheduleNext() {
        val now = LocalDateTime.now()
        val timeSet = systemNotificationData.defaultShowTime.withNano(0)
        // The next alarm falls five days after the last scheduled date, at the default show time
        // with nanoseconds dropped.
        val eventDate = loadNotification()?.scheduledDate?.toLocalDate()
        // Without a stored notification, LocalDate.now() is used in place of the scheduled date.
        var alarmDate = ((eventDate?.plusDays(5) ?: LocalDate.now()).atStartOfDay()).with(timeSet)
        // A time that has already passed is moved forward a day at a time
        while (alarmDate.isBefore(now)) {
            // Example: with a show time of 20:00, no stored notification and a run at 21:00, today
            // at 20:00 is already past, so the loop yields tomorrow at 20:00.
            alarmDate = alarmDate.plusDays(1)
        }
        scheduleAlarm(alarmDate)
    }
}
