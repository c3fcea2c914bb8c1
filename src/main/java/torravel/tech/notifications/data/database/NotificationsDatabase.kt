package torravel.tech.notifications.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.notification.db.dao.NotificationEventDao

/**
 * Room database of shown local notifications (table notification_events). One instance per
 * process; NotificationsDatabase_Impl creates the schema and the DAO.
 */
abstract class NotificationsDatabase : RoomDatabase() {

    abstract fun notificationEventDao(): NotificationEventDao

    companion object {
        @Volatile
        private var instance: NotificationsDatabase? = null

        fun getInstance(context: Context): NotificationsDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    NotificationsDatabase::class.java,
                    "notifications_db"
                ).build().also { instance = it }
            }
    }
}
