package app.analytics

import android.app.Application
import app.analytics.vendor.AnalyticsTracker
import app.analytics.vendor.AppsFlyerTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands every event, user id and user property to each tracker it was given, in list order.
 * The extra params are added to every event.
 */
class AnalyticsManager(
    private val application: Application,
    private val trackers: List<AnalyticsTracker>,
    var extraParams: List<Pair<String, Any?>>
) {

    /** No advertising id can be read here, so it stays null. */
    val advertisingId: StateFlow<String?> = MutableStateFlow(null)

    /** Tells each tracker that the user accepted the licence, so the vendors may start. */
    fun acceptLicence() {
        trackers.forEach { it.start() }
    }

    fun trackEvent(name: String, body: Map<String, Any?> = emptyMap()) {
        // An event's own param wins over an extra param of the same name.
        val params = extraParams.toMap() + body
        trackers.forEach { it.trackEvent(name, params) }
    }

    fun trackEvent(event: AnalyticsEvent) = trackEvent(event.name, event.params)

    fun track(event: AnalyticsEvent) = trackEvent(event)

    fun logEvent(name: String, body: Map<String, Any?> = emptyMap()) = trackEvent(name, body)

    fun recordEvent(name: String) = trackEvent(name)

    /** The block adds the event's params, e.g. `param("source", "see_all")`. */
    fun trackWithSource(name: String, block: EventParams.() -> Unit) {
        trackEvent(name, EventParams().apply(block).params)
    }

    fun setUserId(userId: String) {
        trackers.forEach { it.setUserId(userId) }
    }

    fun setUserProperties(properties: Map<String, Any?>) {
        trackers.forEach { it.setUserProperties(properties) }
    }

    fun getAppsFlyerId(): String? =
        trackers.filterIsInstance<AppsFlyerTracker>().firstOrNull()?.getAppsFlyerId()

    class EventParams {
        internal val params = mutableMapOf<String, Any?>()

        fun param(key: String, value: Any?) {
            params[key] = value
        }
    }

    /**
     * The Java callers reach trackEvent and logEvent through these statics: the manager comes
     * first, and bit 2 of the mask means "no params".
     */
    companion object {
        private fun paramsOf(body: Map<String, Any?>?, mask: Int): Map<String, Any?> =
            if (mask and 2 != 0 || body == null) emptyMap() else body

        @JvmStatic
        fun trackEvent(manager: AnalyticsManager, name: String, body: Map<String, Any?>?, mask: Int) =
            manager.trackEvent(name, paramsOf(body, mask))

        @JvmStatic
        fun `trackEvent$default`(manager: AnalyticsManager, name: String, body: Map<String, Any?>?, mask: Int) =
            trackEvent(manager, name, body, mask)

        @JvmStatic
        fun trackEventDefault(manager: AnalyticsManager, name: String, body: Map<String, Any?>?, mask: Int) =
            trackEvent(manager, name, body, mask)

        @JvmStatic
        fun `trackEventDefault$default`(manager: AnalyticsManager, name: String, body: Map<String, Any?>?, mask: Int) =
            trackEvent(manager, name, body, mask)

        @JvmStatic
        fun `logEvent$default`(manager: AnalyticsManager, name: String, body: Map<String, Any?>?, mask: Int) =
            trackEvent(manager, name, body, mask)
    }
}
