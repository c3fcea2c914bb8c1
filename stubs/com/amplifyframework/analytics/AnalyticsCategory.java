// Stand-in for Amplify Android analytics (com.amplifyframework:core): keeps what it was sent,
// sends nothing.
package com.amplifyframework.analytics;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsCategory {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<AnalyticsProperties> globalProperties = new ArrayList<>();
    public String userId;
    public UserProfile profile;

    public void recordEvent(AnalyticsEvent analyticsEvent) {
        events.add(analyticsEvent);
    }

    /**
     * Global properties are only added to this list here, whereas Amplify adds them to every event
     * recorded after they are registered.
     */
    public void registerGlobalProperties(AnalyticsProperties properties) {
        globalProperties.add(properties);
    }

    public void identifyUser(String userId, UserProfile profile) {
        this.userId = userId;
        this.profile = profile;
    }
}
