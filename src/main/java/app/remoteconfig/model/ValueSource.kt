package app.remoteconfig.model

/** Where a remote config value came from: fetched, the in-app defaults, or neither. */
enum class ValueSource {
    REMOTE,
    DEFAULT,
    STATIC
}
