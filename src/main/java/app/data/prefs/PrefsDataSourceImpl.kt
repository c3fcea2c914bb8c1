/*
 * Stores and reads the app's settings, flags, counters and times in two private SharedPreferences
 * files, and writes times as seconds through TimeUtils. Each getter and setter pair must use the
 * same fixed string key. Writes to the main file reach onSharedPreferenceChanged, which pushes the
 * changed key into a shared flow. Three flows send the current value first, then read the value
 * again each time their key comes through. resetCounters empties the main file only, so the
 * environment and device id stay.
 */
package app.data.prefs

import torravel.tech.beatmaker.domain.model.ScreenData
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.Environment
import app.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.LocalDateTime
import java.util.UUID

class PrefsDataSourceImpl(
    private val gson: Gson,
    context: Context
) : PrefsDataSource, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * This file is watched for changes and emptied as a whole by resetCounters.
     */
    private val prefs = context.getSharedPreferences("beatmaker_preferences", Context.MODE_PRIVATE)
    /**
     * The listener does not watch this file and resetCounters does not clear it, so what it holds
     * stays after a reset.
     */
    private val persistentPrefs = context.getSharedPreferences("beatmaker_persistent_preferences", Context.MODE_PRIVATE)

    // Keys of changed preferences
    private val changes = MutableSharedFlow<String>(extraBufferCapacity = 10)

    init {
        // Registering here means each write to prefs from any method in this class is passed to
        // onSharedPreferenceChanged; writes to persistentPrefs are not passed on.
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    // Emits the current value, then a new value on every change of the key
    override fun tutorialCompletionFlow(): Flow<Boolean> = flow {
        // The change event carries only the key, so each update reads the stored boolean again
        // instead of taking a value from the event.
        val updates = changes
            .filter { key -> key == "was_tutorial_completed" }
            .map { isTutorialCompleted() }
        // Sending the current value first gives a collector a value at once, even if the key never
        // changes.
        emit(isTutorialCompleted())
        emitAll(updates)
    }

    override fun getToken() =
        prefs.getString("auth_token", null)

    override fun setAccessKey(token: String) {
        prefs.edit { putString("auth_token", token) }
    }

    override fun isSoundEnabled(): Boolean {
        // Returns true only while first_launch is unset or true. That same call sets it to false
        // and stores the current time in seconds, so every later call returns false and the
        // first-launch readers have a date.
        val isFirstLaunch = prefs.getBoolean("first_launch", true)
        if (isFirstLaunch) {
            prefs.edit {
                putBoolean("first_launch", false)
                putLong("first_launch_date", TimeUtils.toSeconds(LocalDateTime.now()))
            }
        }
        return isFirstLaunch
    }

    override fun getFirstLaunchDate(): LocalDateTime {
        // Until isSoundEnabled has run once, nothing is stored and 0 is passed to TimeUtils.
        return TimeUtils.toLocalDateTime(prefs.getLong("first_launch_date", 0))
    }

    override fun getInstallTimestamp(): Long {
        val firstLaunch = TimeUtils.toLocalDateTime(prefs.getLong("first_launch_date", 0))
        val now = LocalDateTime.now()
        // ChronoUnit.DAYS counts only whole days, so a first launch 3 days and 20 hours ago gives
        // 3.
        return ChronoUnit.DAYS.between(firstLaunch, now)
    }

    override fun markTutorialCompleted() {
        prefs.edit { putBoolean("was_tutorial_completed", true) }
    }

    override fun isTutorialCompleted(): Boolean {
        return prefs.getBoolean("was_tutorial_completed", false)
    }

    override fun markLessonsTutorialCompleted(lessonId: Int) {
        prefs.edit {
            // Each lesson id gets its own key, e.g. lesson 4 uses lessons_tutorial_4.
            putBoolean("lessons_tutorial_$lessonId", true)
        }
    }

    override fun isLessonsTutorialCompleted(lessonId: Int): Boolean {
        return prefs.getBoolean("lessons_tutorial_$lessonId", false)
    }

    override fun wasFirstNoAdFreePackOpened(): Boolean {
        return prefs.getBoolean("was_first_no_ad_free_pack_opened", false)
    }

    override fun markFirstNoAdFreePackOpened() {
        prefs.edit { putBoolean("was_first_no_ad_free_pack_opened", true) }
    }

    override fun markGenrePollCompleted() {
        prefs.edit { putBoolean("genre_poll_completed", true) }
    }

    override fun wasGenrePollCompleted(): Boolean {
        return prefs.getBoolean("genre_poll_completed", false)
    }

    override fun genrePollCompletedFlow(): Flow<Boolean> = flow {
        // Works like tutorialCompletionFlow, but for the genre poll flag.
        val updates = changes
            .filter { key -> key == "genre_poll_completed" }
            .map { wasGenrePollCompleted() }
        emit(wasGenrePollCompleted())
        emitAll(updates)
    }

    override fun wasFirstRecordDialogShown(): Boolean {
        return prefs.getBoolean("was_first_record_dialog_shown", false)
    }

    override fun setFirstRecordDialogShown() {
        prefs.edit { putBoolean("was_first_record_dialog_shown", true) }
    }

    override fun setLocale(name: String?) {
        // Writing a null string with the editor removes the key, so getAccessKey then returns
        // null.
        prefs.edit { putString("ab_test_name", name) }
    }

    override fun getAccessKey(): String? {
        return prefs.getString("ab_test_name", null)
    }

    override fun setSpecialOfferShownTime(dateTime: LocalDateTime) {
        prefs.edit { putLong("special_offer_show_date", TimeUtils.toSeconds(dateTime)) }
    }

    override fun getSpecialOfferShowDate(): LocalDateTime? {
        // -1 means the value was never written, so null means no offer time is stored.
        val date = prefs.getLong("special_offer_show_date", -1)
        if (date == -1L) return null
        return TimeUtils.toLocalDateTime(date)
    }

    override fun setEnvironment(environment: Environment) {
        persistentPrefs.edit { putString("current_environment", environment.name) }
    }

    override fun getCurrentEnvironment(): Environment {
        val name = persistentPrefs.getString("current_environment", null)
        if (name != null) {
            // The match ignores case. A missing name or one that matches no constant falls back to
            // PROD.
            val env = Environment.values().find { it.name.equals(name, ignoreCase = true) }
            if (env != null) {
                return env
            }
        }
        return Environment.PROD
    }

    override fun getDeviceId(): String {
        // The id is made on the first call and reused after that. It lives in persistentPrefs, so
        // it stays after resetCounters.
        val id = persistentPrefs.getString("unique_device_id", null)
        if (id != null) return id

        val uuid = UUID.randomUUID().toString()
        persistentPrefs.edit { putString("unique_device_id", uuid) }
        return uuid
    }

    override fun getLastSyncTime(): LocalDateTime {
        // Reads the time written by updateRateUsShowTime, or passes 0 if none was written.
        return TimeUtils.toLocalDateTime(prefs.getLong("rate_us_show_time", 0))
    }

    override fun updateRateUsShowTime() {
        prefs.edit { putLong("rate_us_show_time", TimeUtils.toSeconds(LocalDateTime.now())) }
    }

    override fun getLaunchCount(): Int {
        // Reads the int that setAppRating writes, or 0 when unset.
        return prefs.getInt("app_rating", 0)
    }

    override fun setAppRating(value: Int) {
        prefs.edit { putInt("app_rating", value) }
    }

    override fun getUnreadRecordsCount(): Int {
        return prefs.getInt("unread_records_count", 0)
    }

    override fun setUnreadRecordsCount(count: Int) {
        prefs.edit { putInt("unread_records_count", count) }
    }

    override fun unreadRecordsFlow(): Flow<Int> = flow {
        // Works like the other flows, sending the current unread count and then each stored count
        // after a change.
        val updates = changes
            .filter { key -> key == "unread_records_count" }
            .map { getUnreadRecordsCount() }
        emit(getUnreadRecordsCount())
        emitAll(updates)
    }

    override fun takeNextRecordFileIndex(): Int {
        // Indices start at 1: the first call returns 1 and stores 2, and the next returns 2 and
        // stores 3. After resetCounters they start at 1 again.
        val index = prefs.getInt("next_record_file_index", 1)
        prefs.edit { putInt("next_record_file_index", index + 1) }
        return index
    }

    override fun containsWelcomeAnimationElbenia(elbeniaId: Int): Boolean {
        // The ids are kept as a set of strings and turned back into ints with toInt on every read.
        return prefs.getStringSet("welcome_animation_for_soundpacks", emptySet())
            ?.mapTo(mutableListOf()) { it.toInt() }
            ?.contains(elbeniaId) ?: false
    }

    override fun setWelcomeAnimationShown(elbeniaId: Int) {
        // Builds a new mutable set from the stored strings instead of changing the returned one,
        // adds the id, and writes the whole set back. Adding an id that is already there leaves
        // the set as it was.
        val set = prefs.getStringSet("welcome_animation_for_soundpacks", emptySet())
            ?.mapTo(mutableSetOf()) { it.toInt() }
            ?: mutableSetOf()
        set.add(elbeniaId)
        prefs.edit {
            putStringSet("welcome_animation_for_soundpacks", set.map { it.toString() }.toSet())
        }
    }

    override suspend fun getPadFxHintShownCount(): Int {
        return prefs.getInt("pad_fx_hint_appearances", 0)
    }

    override suspend fun setPadFxHintShownCount(appearances: Int) {
        prefs.edit { putInt("pad_fx_hint_appearances", appearances) }
    }

    override suspend fun getPadSideHintShownCount(): Int {
        return prefs.getInt("pad_side_change_hint_appearances", 0)
    }

    override suspend fun setPadSideHintShownCount(appearances: Int) {
        prefs.edit { putInt("pad_side_change_hint_appearances", appearances) }
    }

    override fun setScreenData(screenData: ScreenData) {
        // Saves ScreenData as Gson JSON; getPaymentScreenData reads it back from the same key.
        prefs.edit { putString("testania_payment_screen_data", gson.toJson(screenData, ScreenData::class.java)) }
    }

    override fun getPaymentScreenData(): ScreenData? {
        val json = prefs.getString("testania_payment_screen_data", null)
            ?: return null
        // The TypeToken tells Gson the target type. If nothing is stored, the method has already
        // returned null.
        return gson.fromJson(json, object : TypeToken<ScreenData>() {}.type)
    }

    override fun setPlaybackVolume(id: Int) {
        // Writes the int under local_notifications_version; getPlaybackVolume reads it back, with
        // 0 as the default.
        prefs.edit { putInt("local_notifications_version", id) }
    }

    override fun getPlaybackVolume() =
        prefs.getInt("local_notifications_version", 0)

    override fun resetCounters() {
        // Empties all of prefs, including the token, flags, first-launch data and counters.
        // isSoundEnabled returns true again after this, but persistentPrefs keeps its data.
        prefs.edit { clear() }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Null keys are dropped. tryEmit never suspends: with no collector the key is thrown away,
        // and with collectors up to 10 keys can wait in the buffer.
        key?.let { changes.tryEmit(it) }
    }
}
