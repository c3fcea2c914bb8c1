/*
 * Turns system notification records into schedulable local notifications, shows them through the
 * inherited channelRegistry, and logs each display to analytics. loadNotifications reads the
 * records on the IO dispatcher and maps ids 1, 2 and 3 to evening, unlock and special-offer
 * notifications, loading the extra data each kind needs. showNotification passes a notification's
 * fields to channelRegistry and then records a push_receive event. getChannelInfos declares the
 * two high-importance channels these notifications can be posted on.
 */
package app.notifications

import android.app.NotificationManager
import android.content.Context
import app.analytics.AnalyticsManager
import app.common.getCompatColor
import app.domain.interactor.DeviceStateInteractor
import app.domain.interactor.ElbeniaUpdateInteractor
import app.domain.interactor.SystemNotificationsHolder
import app.domain.interactor.UserLookupInteractor
import app.domain.interactor.UserRepositoryAccess
import app.domain.interactor.UserRepositoryHolder
import app.domain.interactor.invoke
import app.notification.NotificationAlarmScheduler
import app.notification.PushNotificationsManager
import app.notification.model.NotificationChannelInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.groovyloops.R

class PushNotificationsManagerImpl(
    private val appContext: Context,
    private val getSystemNotificationsData: SystemNotificationsHolder,
    private val getNotDownloadedElbenia: ElbeniaUpdateInteractor,
    private val getUserInteractor: UserLookupInteractor,
    private val getFirstLaunchDateInteractor: DeviceStateInteractor,
    private val userExistenceInteractor: UserRepositoryAccess,
    private val getLastUserSession: UserRepositoryHolder,
    private val analyticsManager: AnalyticsManager
) : PushNotificationsManager(appContext) {

    override suspend fun loadNotifications(): List<NotificationAlarmScheduler> {
        // Null records are dropped, and the output keeps the order of the remaining records, minus
        // any with unknown ids.
        val systemNotifications = withContext(Dispatchers.IO) { getSystemNotificationsData() }.filterNotNull()
        val notifications = mutableListOf<NotificationAlarmScheduler>()
        systemNotifications.forEach {
            var notification: NotificationAlarmScheduler? = null
             // Any id other than 1, 2 or 3 leaves notification null, so that record is skipped at
             // the null check below.
             when (it.id) {
                1 -> {
                    val userExists = withContext(Dispatchers.IO) { userExistenceInteractor() }
                    notification = EveningNotification(appContext, it, userExists)
                }
                2 -> {
                    // Unlike the other lookups, the first launch date is read on the caller's
                    // dispatcher rather than switched to IO.
                    val firstLaunchDate = getFirstLaunchDateInteractor.getFirstLaunchDate()
                    val elbenia = withContext(Dispatchers.IO) { getNotDownloadedElbenia() }
                    notification = UnlockElbeniaNotification(appContext, it, firstLaunchDate, elbenia)
                }
                3 -> {
                    // Session and user are fetched one after the other, each in its own IO switch,
                    // not in parallel.
                    val userSession = withContext(Dispatchers.IO) { getLastUserSession() }
                    val user = withContext(Dispatchers.IO) { getUserInteractor() }
                    notification = SpecialOfferNotification(appContext, it, userSession, user)
                }
            }
            if (notification != null) {
                notifications.add(notification)
            }
        }
        return notifications
    }

    override suspend fun showNotification(notification: NotificationAlarmScheduler) {
        channelRegistry.showNotification(
            notification.getNotificationId(),
            notification.getTitle(),
            notification.getMessage(),
            notification.getChannelId(),
            appContext.getCompatColor(R.color.white),
            notification.getLargeIcon(),
            R.drawable.ic_notification,
            notification.getContentIntent()
        )
        // Tracking runs only after showNotification returns, so a failure while showing records no
        // push_receive event.
        trackReceiveEvent(notification)
    }

    suspend fun trackReceiveEvent(notification: NotificationAlarmScheduler) {
        analyticsManager.trackEvent(
            "push_receive",
            mapOf(
                "push_type" to notification.getNotificationTag(),
                "push_title" to notification.getTitle()
            )
        )
    }


    /**
     * The first argument of each NotificationChannelInfo, "Information" or "Elbenia updates", is
     * the channel id that a notification's getChannelId must match.
     */
    override fun getChannelInfos(context: Context): List<NotificationChannelInfo> {
        val color = context.getCompatColor(R.color.colorPrimary)
        // Under Android's vibration pattern format this waits 200 ms, vibrates 200 ms, then pauses
        // 500 ms.
        val vibrationPattern = longArrayOf(200L, 200L, 500L)

        return listOf(
            NotificationChannelInfo("Information", context.getString(R.string.notification_channel_info_title), NotificationManager.IMPORTANCE_HIGH, vibrationPattern, color),
            NotificationChannelInfo("Elbenia updates", context.getString(R.string.notification_channel_elbenia_updates_title), NotificationManager.IMPORTANCE_HIGH, vibrationPattern, color)
        )
    }

}
