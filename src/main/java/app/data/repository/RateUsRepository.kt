/*
 * Decides whether to show a rate-us prompt from database counts and stored preferences;
 * closePadTrigger recomputes that decision and offers it to the buffered closePadEvents channel
 * for collectors.
 */
package app.data.repository

import app.data.prefs.PrefsDataSource
import app.database.datasource.AppDao
import app.util.TimeUtils
import kotlinx.coroutines.channels.Channel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit.DAYS

class RateUsRepository(
    @JvmField val prefsDataSource: PrefsDataSource,
    private val databaseDataSource: AppDao,
) {

    /**
     * Buffered, so closePadTrigger can offer a value even when no collector is waiting.
     */
    val closePadEvents = Channel<Boolean>(Channel.BUFFERED)

    suspend fun closePadTrigger() {
        // Non-suspending: the value is dropped when the buffer is full
        closePadEvents.trySend(shouldOpenRateUs())
    }

    suspend fun shouldOpenRateUs(): Boolean {
        val daysHoursList = databaseDataSource.countAll()
        val countyByHour = databaseDataSource.countRows()
        val launches = prefsDataSource.getLaunchCount()
        // Only a launch count of exactly zero lets the time and count checks run.
        if (launches != 0) {
            return false
        }
        val lastRatedTimeStamp = prefsDataSource.getLastSyncTime()

        // Zero seconds counts as never asked; a time 47 hours ago gives one whole day, so false.
        val is2DaysFromLastAsk = TimeUtils.toSeconds(lastRatedTimeStamp) == 0L ||
                DAYS.between(lastRatedTimeStamp, LocalDateTime.now()) >= 2L

        val hasSharedApp = countyByHour > 2
        val has5HoursActivity = daysHoursList >= 3
        val installTimeGreaterDay = prefsDataSource.getInstallTimestamp() >= 2L

        // All four must hold; countRows of exactly 2 already fails, since the test is strictly
        // greater.
        return is2DaysFromLastAsk
                && hasSharedApp
                && has5HoursActivity
                && installTimeGreaterDay
    }

    /** When the rate-us dialog closes: the two-day pause of shouldOpenRateUs counts from now. */
    fun saveRateUsShowTime() = prefsDataSource.updateRateUsShowTime()

    suspend fun shouldOpenElbeniaRateById(soundId: Int): Boolean {
        return databaseDataSource.getVersion(soundId) == 0
    }

}
