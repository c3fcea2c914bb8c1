package app.remoteconfig

import kotlinx.coroutines.flow.Flow

/** Feature flags and A/B values: in-app defaults, fetched values and local overrides. */
interface RemoteConfig {

    /** The current values, then the values again after every fetch or toggle. */
    val allUpdatable: Flow<List<ConfigValue>>

    fun toggle(key: String)

    suspend fun fetch()

    suspend fun fetchAndActivate() = fetch()

    fun getBoolean(key: String): Boolean

    fun isEnabled(key: String): Boolean = getBoolean(key)
}
