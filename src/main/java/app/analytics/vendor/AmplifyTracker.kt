/*
 * Forwards the events, user id and user properties that AnalyticsManager fans out to Amplify
 * Analytics, turning every value into text first.
 */
package app.analytics.vendor

import android.app.Application
import com.amplifyframework.analytics.AnalyticsEvent
import com.amplifyframework.analytics.AnalyticsProperties
import com.amplifyframework.analytics.UserProfile
import com.amplifyframework.core.Amplify

/** Delivers events, the user id and user properties to Amplify Analytics. */
class AmplifyTracker(application: Application) : AnalyticsTracker {

    /**
     * Configures Amplify when the tracker is built, before any event, id or property can reach it.
     */
    init {
        Amplify.configure(application)
    }

    override fun trackEvent(name: String, params: Map<String, Any?>) {
        val event = AnalyticsEvent.builder().name(name)
        // On Any?, toString() gives the text "null" for a null value, so a null param is sent as
        // that word.
        params.forEach { (key, value) -> event.addProperty(key, value.toString()) }
        Amplify.Analytics.recordEvent(event.build())
    }

    override fun setUserId(userId: String) {
        Amplify.Analytics.identifyUser(userId, UserProfile.builder().build())
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        val globalProperties = AnalyticsProperties.builder()
        properties.forEach { (key, value) -> globalProperties.add(key, value.toString()) }
        Amplify.Analytics.registerGlobalProperties(globalProperties.build())
    }
}
