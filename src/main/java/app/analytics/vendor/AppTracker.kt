/*
 * Forwards events, the user id and user properties to the shared Countly instance, configured from
 * the app's string resources.
 */
package app.analytics.vendor

import android.app.Application
import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig
import tech.torravel.groovyloops.R

/** Delivers events, the user id and user properties to Countly. */
class AppTracker(application: Application) : AnalyticsTracker {

    private val countly = Countly.sharedInstance().init(
        CountlyConfig(
            application,
            application.getString(R.string.countly_app_key),
            application.getString(R.string.countly_server_url)
        )
    )

    override fun trackEvent(name: String, params: Map<String, Any?>) {
        countly.events().recordEvent(name, params)
    }

    override fun setUserId(userId: String) {
        // changeWithMerge replaces the device id with the user id and merges what was recorded
        // under the old id.
        countly.deviceId().changeWithMerge(userId)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        // The properties are only staged here, and save sends them.
        countly.userProfile().setProperties(properties)
        countly.userProfile().save()
    }
}
