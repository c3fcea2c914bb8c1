package app.analytics.vendor

/** One analytics vendor. AnalyticsManager hands each call to every tracker it holds. */
interface AnalyticsTracker {

    /** Called once the user has accepted the licence. */
    fun start() {}

    fun trackEvent(name: String, params: Map<String, Any?>)

    fun setUserId(userId: String) {}

    fun setUserProperties(properties: Map<String, Any?>) {}
}
