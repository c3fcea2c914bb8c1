package app.remoteconfig

import app.remoteconfig.model.ValueSource

/** One remote config key, its value as text and where the value came from. */
data class ConfigValue(
    val key: String,
    val value: String,
    val type: ValueSource
)
