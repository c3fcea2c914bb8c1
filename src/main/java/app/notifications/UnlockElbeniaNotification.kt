package app.notifications

import torravel.tech.beatmaker.presentation.home.HomeFragment
import torravel.tech.beatmaker.presentation.main.MainActivity
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.navigation.NavDeepLinkBuilder
import app.elbenia.model.Elbenia
import app.elbenia.model.SystemNotificationData
import app.ui.BaseSlideFragment
import app.core.main.ui.loadNotificationImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.groovyloops.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

internal class UnlockElbeniaNotification(
    appContext: Context,
    systemNotificationData: SystemNotificationData,
    private val firstLaunchDate: LocalDateTime,
    private val elbeniaData: Elbenia?,
) : DailyReminderNotification(
    appContext,
    systemNotificationData
) {
    override fun getChannelId() = "Elbenia updates"

    /**
     * All three must hold: the daily reminder allows it, elbenia data is present, and the
     * first-launch check against now is false.
     */
    override suspend fun shouldShow(now: LocalDateTime): Boolean =
        super.shouldShow(now) &&
                elbeniaData != null &&
                firstLaunchDate.toLocalDate().isEqual(now.toLocalDate()).not()

    override suspend fun getLargeIcon(): Bitmap? {
        val packImageUrl = elbeniaData?.imageUrl ?: return null

        // The image is fetched on the IO dispatcher. A missing elbenia or URL means no large
        // icon.
        return withContext(Dispatchers.IO) {
            loadNotificationImage(context, packImageUrl)
        }
    }

    override fun getAnalyticsId(): String {
        return "unlock_pack_push"
    }

    override suspend fun getContentIntent(): PendingIntent {
        val notificationTag = getAnalyticsId()

        val builder = NavDeepLinkBuilder(context).apply {
            setGraph(R.navigation.graph_root)
            setDestination(R.id.home)
            setComponentName(MainActivity::class.java)
        }

        // Without elbenia data there is no elbenia id, so only the generic slide arguments are
        // passed.
        if (elbeniaData == null) {
            builder.setArguments(
                BaseSlideFragment.createArgs(
                    notificationTag,
                    getTitle()
                )
            )
        } else {
            builder.setArguments(
                HomeFragment.createArgumentsForSystemNotification(
                    notificationId = systemNotificationData.id,
                    notificationTag = notificationTag,
                    notificationTitle = getTitle(),
                    elbeniaId = elbeniaData.id
                )
            )
        }

        return builder.createPendingIntent()
    }

    override suspend fun getMessage(): String {
        return getResourceString(R.string.unlock_elbenia_notification_message)
    }

    override suspend fun getTitle(): String {
        // A missing elbenia yields an empty title, not null.
        return elbeniaData?.title.orEmpty()
    }

    override suspend fun rescheduleNext() {
        val now = LocalDateTime.now()
        val timeOfDay = systemNotificationData.defaultShowTime.withNano(0)
        // With no stored notification or scheduled date, LocalDate.now() is used instead.
        val firstShowDate = loadNotification()
            ?.scheduledDate
            ?.toLocalDate()
            ?.plusDays(4L)
            ?: LocalDate.now()

        // An alarm is always scheduled. The candidate is kept only when its check against now is
        // false, otherwise the show time's next occurrence after now is used.
        val nextShowDate = firstShowDate
            .atStartOfDay()
            .with(timeOfDay)
            .takeIf { it.isBefore(now).not() }
            ?: now.toLocalDate().atTime(timeOfDay).let { if (it.isBefore(now)) it.plusDays(1L) else it }
        scheduleAlarm(nextShowDate)
    }
}
