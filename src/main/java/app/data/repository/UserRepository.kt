/*
 * Coordinates user account data between the remote API, the local database and preferences, and
 * reports identity and session events to analytics. Sign-up and sync fetch the user from the
 * network, store it as the primary database row and set the analytics user id; sign-up also saves
 * the returned bearer key in preferences. Sessions are database records whose updatedAt is
 * refreshed on start and stop, and a start more than 30 minutes after the latest record's
 * updatedAt opens and logs a new session.
 */
package app.data.repository

import app.analytics.AnalyticsManager
import app.data.prefs.PrefsDataSource
import app.data.source.RemoteDataSource
import app.database.datasource.AppDao
import app.elbenia.model.Genre
import app.elbenia.model.SignUpData
import app.elbenia.model.UserProfile
import app.elbenia.model.UserSession
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class UserRepository(
    @JvmField val prefsDataSource: PrefsDataSource,
    private val networkDataSource: RemoteDataSource,
    val databaseDataSource: AppDao,
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * The profile returned is read back from the database after the upsert, so it reflects the
     * stored row rather than the network response.
     */
    suspend fun signUp(signUpData: SignUpData): UserProfile? {
        val (bearer, user) = networkDataSource.signUp(signUpData)
        databaseDataSource.upsertPrimary(user)
        prefsDataSource.setAccessKey(bearer)
        analyticsManager.setUserId(user.id.toString())


        return databaseDataSource.getPrimary()
    }

    suspend fun syncUser() {
        val user = networkDataSource.getUser()
        databaseDataSource.upsertPrimary(user)
        analyticsManager.setUserId(user.id.toString())
    }

    /**
     * Local data is cleared before the push token deletion request, so if that request throws, the
     * database is already empty but the counters are not reset.
     */
    suspend fun deleteAllUserData() {
        databaseDataSource.clearAll()
        networkDataSource.deletePushToken()

        prefsDataSource.resetCounters()
    }

    // True when a user row is stored, i.e. the user has signed up on this device.
    suspend fun userExists(): Boolean = databaseDataSource.hasAny()

    // A missing user counts as not premium, as in UserPremiumFlow.
    suspend fun isUserPremium(): Boolean = databaseDataSource.getPrimary()?.isPaid ?: false

    /** Marks the genre poll as completed in the preferences. */
    fun setGenrePollCompleted() = prefsDataSource.markGenrePollCompleted()

    /**
     * With no stored user this yields an empty list rather than null.
     */
    suspend fun getUserFavoriteGenres(): List<Genre> {
        return databaseDataSource.getPrimary()?.favoriteGenres ?: emptyList()
    }

    /** Собирает данные сессии и отправляет в аналитику. */
    suspend fun startUserSession(source: String) {
        val lastSession = databaseDataSource.getLatest()
        val now = LocalDateTime.now()
        // ChronoUnit.MINUTES.between counts whole minutes, so with updatedAt at 10:00, a start at
        // 10:30:59 gives 30 and only refreshes the session, while 10:31 gives 31 and opens a new
        // one.
        when {
            // (сценарий 1) сессии еще не было —> создаем и отправляем в аналитику
            lastSession == null -> {
                logSessionStart(source)
                insertNewSession()
            }

            // (сценарий 2) сессия была, прошло больше 30 минут с момента закрытия
            // —> создаем и отправляем в аналитику
            ChronoUnit.MINUTES.between(lastSession.updatedAt, now)
                    > 30 -> {
                logSessionStart(source)
                insertNewSession()
            }

            // (сценарий 3) сессия была, времени прошло не больше 30 минут с момента закрытия
            //  —> просто обновляем сессию в бд
            else -> {
                lastSession.updatedAt = now
                databaseDataSource.saveDetail(lastSession)
            }
        }
    }

    /**
     * Both timestamps get the same instant, so a fresh session starts with updatedAt equal to its
     * creation time; the first argument is passed as null.
     */
    private suspend fun insertNewSession() {
        val now = LocalDateTime.now()
        databaseDataSource.saveDetail(
            UserSession(
                null, now,
                now
            )
        )
    }

    fun logSessionStart(source: String) {
        val isFirst = if (prefsDataSource.isSoundEnabled()) "yes" else "no"

        analyticsManager.trackEvent(
            "start_session",
            mapOf(
                "first_launch" to isFirst,
                "source" to source
            )
        )
    }

    /**
     * Does nothing when no session is stored; otherwise only updatedAt moves, and that is the time
     * the next startUserSession measures its 30 minutes from.
     */
    suspend fun stopUserSession() {
        databaseDataSource.getLatest()?.let { session ->
            session.updatedAt = LocalDateTime.now()
            databaseDataSource.saveDetail(session)
        }
    }

    suspend fun restorePurchases(purchases: List<app.billing.model.Purchase>): Boolean {
        return if (networkDataSource.restorePurchases(purchases)?.let { (bearer, user) ->
                prefsDataSource.setAccessKey(bearer)
                databaseDataSource.upsertPrimary(user)
            } == null)
            true
        else false
    }

    suspend fun sendPushNotificationToken(token: String) {
        // Skips the request until a user row exists, that is, before sign-up.
        if (!databaseDataSource.hasAny()) return
        networkDataSource.updatePushToken(token)
    }

    suspend fun validatePurchases(purchases: List<app.billing.model.Purchase>) {
        // Whatever the validation call returns replaces the stored config in one step.
        networkDataSource.validatePurchases(purchases).also { data ->
            databaseDataSource.replaceConfig(data)
        }
    }

    fun wasFirstNoAdFreePackOpened(): Boolean = prefsDataSource.wasFirstNoAdFreePackOpened()

    fun markFirstNoAdFreePackOpened() = prefsDataSource.markFirstNoAdFreePackOpened()
}
