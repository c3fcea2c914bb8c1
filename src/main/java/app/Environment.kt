package app

/**
 * The backend the app talks to. Nothing here is fixed in code: each value is read at run time
 * from a system property, `groovyloops.<name>.baseUrl` (e.g. `groovyloops.prod.baseUrl`), then
 * `groovyloops.baseUrl`, and falls back to a server on this machine. The base URL must end in /.
 */
enum class Environment {
    PROD,
    DEV;

    val baseUrl: String
        get() = setting("baseUrl", DEFAULT_BASE_URL)

    val amplitudeKey: String
        get() = setting("amplitudeKey", "")

    /** The debug menu swaps between the two. */
    val oppositeEnvironment: Environment
        get() = if (this == PROD) DEV else PROD

    private fun setting(key: String, default: String): String =
        System.getProperty("groovyloops.${name.lowercase()}.$key")
            ?: System.getProperty("groovyloops.$key")
            ?: default

    private companion object {
        const val DEFAULT_BASE_URL = "http://localhost:8080/"
    }
}
