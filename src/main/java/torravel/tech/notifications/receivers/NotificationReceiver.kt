package torravel.tech.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import torravel.tech.workers.MaybeShowNotificationWorker

/**
 * Target of the alarms NotificationAlarmScheduler sets: hands the scheduled date and the
 * notification id to MaybeShowNotificationWorker, which decides whether to show it.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.example.app.ACTION_SYSTEM_NOTIFICATION") return
        val request = OneTimeWorkRequestBuilder<MaybeShowNotificationWorker>()
            .setInputData(
                workDataOf(
                    "notification-date" to intent.getLongExtra("extra_schedule_date", 0L),
                    "notification-id" to intent.getIntExtra("extra_notification_id", 0)
                )
            )
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
