// Stand-in for the Amplitude Android SDK (com.amplitude:android-sdk): keeps what it was sent,
// sends nothing.
package com.amplitude.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class AmplitudeClient {
    public String apiKey;
    public String userId;
    /** Each logged event as {event name, its properties}. */
    public final List<Object[]> events = new ArrayList<>();
    public final List<JSONObject> userProperties = new ArrayList<>();

    public AmplitudeClient initialize(Context context, String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        events.add(new Object[]{eventType, eventProperties});
    }

    public AmplitudeClient setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void setUserProperties(JSONObject userProperties) {
        this.userProperties.add(userProperties);
    }
}
