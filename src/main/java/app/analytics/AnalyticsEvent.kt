package app.analytics

/** An event with a fixed name, handed whole to AnalyticsManager.trackEvent. */
interface AnalyticsEvent {
    val name: String
    val params: Map<String, Any?>
}
