/*
 * A special-offer reminder, shown only for an unpaid profile and only while
 * loadNotificationsBetween returns nothing over the whole LocalDateTime range. Both shouldShow and
 * rescheduleNext check that lookup first. The tap intent opens the home destination in
 * MainActivity with slide arguments and this notification's id.
 */
package app.notifications

import torravel.tech.beatmaker.presentation.main.MainActivity
import android.app.PendingIntent
import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import app.elbenia.model.SystemNotificationData
import app.elbenia.model.UserProfile
import app.elbenia.model.UserSession
import app.ui.BaseSlideFragment
import tech.torravel.groovyloops.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

internal class SpecialOfferNotification(
    appContext: Context,
    systemNotificationData: SystemNotificationData,
    private val offerSettings: UserSession?,
    private val offer: UserProfile?,
) : DailyReminderNotification(appContext, systemNotificationData) {

    override fun getChannelId() = "Information"

    override suspend fun shouldShow(now: LocalDateTime): Boolean {
        // This check runs before the paid test, so any result from the full-range lookup blocks
        // showing, even for an unpaid offer.
        if (isOfferActive()) return false
        if (offer != null && !offer.isPaid) {
            return super.shouldShow(now)
        }
        // A null or paid offer never shows.
        return false
    }

    override fun getAnalyticsId(): String = "offer_push"

    override suspend fun getContentIntent(): PendingIntent {
        val tag = getAnalyticsId()
        val title = getTitle()
        val deepLinkId = systemNotificationData.id
        val builder = NavDeepLinkBuilder(context).apply {
            setGraph(R.navigation.graph_root)
            setDestination(R.id.home)
            setComponentName(MainActivity::class.java)
            // The arguments carry the analytics tag and title, plus the system notification id
            // under "arg_notification_id".
            setArguments(
                BaseSlideFragment
                    .createArgs(tag, title)
                    .apply { putInt("arg_notification_id", deepLinkId) }
            )
        }
        return builder.createPendingIntent()
    }

    override suspend fun getTitle(): String {
        return getResourceString(R.string.special_offer_notification_title)
    }

    override suspend fun getMessage(): String {
        return getResourceString(R.string.special_offer_notification_message)
    }

    override suspend fun rescheduleNext() {
        // A paid offer stops rescheduling. A null offer goes on, but createdAt is then
        // unavailable, so no alarm is set.
        if (offer != null && offer.isPaid) return

        val nextNotificationDay = when {
            isOfferActive() -> null
            // An alarm is planned only when the session's updatedAt falls on today.
            offerSettings?.updatedAt?.toLocalDate() == LocalDate.now() -> {
                // A day after creation, or a day from now if that has already passed
                offer?.createdAt?.plusDays(1L)?.let { nextDay ->
                    val now = LocalDateTime.now()
                    // Example: createdAt two days ago at 09:00 gives yesterday at 09:00, which is
                    // past, so the alarm is set for exactly 24 hours from now.
                    if (nextDay.isBefore(now)) now.plusDays(1L) else nextDay
                }
            }

            else -> null
        }
        if (nextNotificationDay != null) {
            scheduleAlarm(nextNotificationDay)
        }
    }

    private fun isOfferActive(): Boolean {
        val activeNotifications = loadNotificationsBetween(
            startPeriod = LocalDateTime.MIN,
            endPeriod = LocalDateTime.MAX,
        )
        return activeNotifications.isNotEmpty()
    }
}
