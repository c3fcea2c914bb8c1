package app.data.repository

import app.data.prefs.PrefsDataSource
import app.database.datasource.AppDao
import app.elbenia.model.SystemNotificationData
import org.threeten.bp.LocalTime

/**
 * Repository that controls the access to System notifications objects and
 * fills in the default notifications when needed.
 */
class SystemNotificationsRepository(
    private val databaseDataSource: AppDao,
    private val prefsDataSource: PrefsDataSource
    ) {
    /**
     * Returns the stored notifications. It first reseeds three defaults when the stored marker is
     * not 2 or no categories are stored.
     */
    suspend fun getSystemNotifications(): List<SystemNotificationData> {
        // Defaults are written when the stored version is not 2 or nothing is stored yet
        return if (
            prefsDataSource.getPlaybackVolume() != 2 ||
            databaseDataSource.getAllCategories().isEmpty()){
            val list = listOf(
                SystemNotificationData(
                    1,
                    LocalTime.of(20,0),
                ),
                SystemNotificationData(
                    2,
                    LocalTime.of(13,0),
                ),
                SystemNotificationData(
                    3,
                    LocalTime.NOON,
                )
            )
            // Defaults are written before the marker is set, so if this write throws, the next
            // call reseeds again.
            databaseDataSource.updateCategories(list)
            prefsDataSource.setPlaybackVolume(2)
            // Reads back from the database rather than returning the built list, so callers get
            // the stored state.
            databaseDataSource.getAllCategories()
        }
        else{
            databaseDataSource.getAllCategories()
        }
    }
}
