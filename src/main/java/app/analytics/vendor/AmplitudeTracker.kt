/*
 * Forwards events, the user id and user properties to one Amplitude client, wrapping each map in a
 * JSONObject.
 */
package app.analytics.vendor

import android.app.Application
import com.amplitude.api.Amplitude
import org.json.JSONObject

/** Delivers events, the user id and user properties to Amplitude. */
class AmplitudeTracker(application: Application, apiKey: String) : AnalyticsTracker {

    /**
     * The shared Amplitude instance is initialised with the key once, when the tracker is built.
     */
    private val client = Amplitude.getInstance().initialize(application, apiKey)

    override fun trackEvent(name: String, params: Map<String, Any?>) {
        client.logEvent(name, JSONObject(params))
    }

    override fun setUserId(userId: String) {
        client.setUserId(userId)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        client.setUserProperties(JSONObject(properties))
    }
}
