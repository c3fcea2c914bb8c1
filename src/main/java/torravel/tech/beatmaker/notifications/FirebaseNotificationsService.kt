/*
 * Handles Firebase Cloud Messaging callbacks. An incoming data message with title, body, image and
 * elbeNia values is logged as a "push_receive" analytics event. It is then shown as a notification
 * whose tap opens the home destination with unlock arguments. A new token enqueues a one-time
 * SyncPushTokenWorker under the worker's constraints. Dependencies are injected lazily through
 * Koin.
 */
package torravel.tech.beatmaker.notifications

import torravel.tech.beatmaker.presentation.home.HomeFragment
import torravel.tech.beatmaker.workers.SyncPushTokenWorker
import app.domain.interactor.WorkManagerHolder
import app.core.main.ui.loadNotificationImage
import app.notification.NotificationHelper
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.OneTimeWorkRequestBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.analytics.AnalyticsManager
import app.common.getCompatColor
import org.koin.android.ext.android.inject
import tech.torravel.groovyloops.R

class FirebaseNotificationsService : FirebaseMessagingService() {

    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val workManagerHolder: WorkManagerHolder by inject()

    private val notificationHelper: NotificationHelper by inject()

    private val analytics: AnalyticsManager by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A missing key drops the message silently, before any analytics. A non-numeric elbeNia
        // value makes toInt throw instead.
        val title = remoteMessage.data["title"] ?: return
        val body = remoteMessage.data["body"] ?: return
        val image = remoteMessage.data["image"] ?: return
        val elbeniaId = remoteMessage.data["elbeNia"]?.toInt() ?: return

        analytics.trackEvent(
            name = "push_receive",
            body = mapOf(
                "push_type" to "remote_push",
                "push_title" to title
            )
        )

        // runBlocking keeps onMessageReceived from returning until the notification has been
        // handed to NotificationHelper. The image load runs on the IO dispatcher while this thread
        // waits.
        runBlocking {
            val pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.graph_root)
                .setDestination(R.id.home)
                .setArguments(
                    HomeFragment.createArgumentsForUnlockElbeniaNotification(
                        REMOTE_NOTIFICATION_ID,
                        "remote_push",
                        title,
                        elbeniaId
                    )
                )
                .createPendingIntent()
            // REMOTE_NOTIFICATION_ID is passed both here and in the home arguments, so a tap can
            // be linked back to this notification.
            notificationHelper.showNotification(
                REMOTE_NOTIFICATION_ID,
                title,
                body,
                "Elbenia updates",
                getCompatColor(R.color.white),
                withContext(Dispatchers.IO) {
                    loadNotificationImage(context = this@FirebaseNotificationsService, link = image)
                },
                R.drawable.ic_notification,
                pendingIntent
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Token sync is enqueued as work rather than done inline, so it runs only once
        // SyncPushTokenWorker's constraints are met.
        workManagerHolder.workManager.enqueue(
            OneTimeWorkRequestBuilder<SyncPushTokenWorker>()
                .setConstraints(SyncPushTokenWorker.constraints)
                .build()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Message handling waits for its notification, so nothing runs in serviceScope any more
        // and this cancels nothing.
        serviceScope.coroutineContext.cancel()
    }

    private companion object {
        const val REMOTE_NOTIFICATION_ID = 1
    }
}
