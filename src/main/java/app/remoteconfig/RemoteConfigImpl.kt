/*
 * Wraps Firebase Remote Config behind RemoteConfig, lazily configuring the shared instance with
 * XML defaults and, when cacheEnabled, a five-minute minimum fetch interval. Reads prefer values
 * stored in SharedPreferences when caching is on. toggle writes such local overrides and fetch
 * activates remote values, and both then push a fresh parameter list into a shared flow.
 * allUpdatable emits the current list first, then each later update.
 */
package app.remoteconfig

import android.content.Context
import androidx.annotation.XmlRes
import app.remoteconfig.model.ValueSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

@Suppress("EXPERIMENTAL_API_USAGE")
class RemoteConfigImpl(
    context: Context,
    @XmlRes xmlRes: Int,
    private val cacheEnabled: Boolean
) : RemoteConfig {

    private val firebaseConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
            .apply {
                setDefaultsAsync(xmlRes)
                if (cacheEnabled) {
                    setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(TimeUnit.MINUTES.toSeconds(5))
                        .build())
                }
            }
    }

    override val allUpdatable: Flow<List<ConfigValue>>
        get() = flow {
            // updates has no replay, so this snapshot is what a new collector sees before any
            // change.
            emit(parameters)
            emitAll(updates)
        }

    private val prefs = context.getSharedPreferences("remote_config_values", Context.MODE_PRIVATE)

    // Booleans are flipped; any other value cycles through the known variants.
    override fun toggle(key: String) {
        val value = getString(key)
        // "true" maps back to itself and flips to "false"; "b" maps to "false", so it advances to
        // "c"; "d" wraps to "a"; an unknown value has index -1 and becomes "a".
        prefs.edit().putString(key, when (value.toBoolean().toString()) {
            value -> (!value.toBoolean()).toString()
            else -> listOf("a", "b", "c", "d").let { values ->
                values[(values.indexOf(value) + 1).takeIf { it < values.size } ?: 0]
            }
        }).apply()
        updates.tryEmit(parameters)
    }

    private val parameters get() = config.all
        .map { (key, value) -> ConfigValue(
            key,
            getString(key),
            when (value.source) {
                FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> ValueSource.REMOTE
                FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> ValueSource.DEFAULT
                else -> ValueSource.STATIC
            }
        ) }

    override suspend fun fetch() {
        // If the fetch fails, await throws and no update is emitted.
        config.fetchAndActivate().await()
        updates.tryEmit(parameters)
    }

    override fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    // Locally stored overrides win over Firebase values when caching is enabled.
    private fun getString(key: String): String = when (cacheEnabled && prefs.contains(key)) {
        true -> prefs.getString(key, "") ?: ""
        else -> config.getString(key)
    }

    private val config get() = firebaseConfig

    /**
     * The spare buffer slot lets tryEmit succeed without suspending, and values are dropped while
     * no one collects.
     */
    private val updates = MutableSharedFlow<List<ConfigValue>>(extraBufferCapacity = 1)

}
