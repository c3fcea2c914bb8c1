// Stand-in for Amplify Android analytics (com.amplifyframework:core): named string properties.
package com.amplifyframework.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsProperties {
    private final Map<String, String> properties;

    private AnalyticsProperties(Map<String, String> properties) {
        this.properties = Collections.unmodifiableMap(properties);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gives the plain strings, whereas Amplify's get maps each key to an AnalyticsPropertyBehavior
     * wrapper.
     */
    public Map<String, String> get() {
        return properties;
    }

    public static final class Builder {
        private final Map<String, String> properties = new LinkedHashMap<>();

        public Builder add(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public AnalyticsProperties build() {
            return new AnalyticsProperties(new LinkedHashMap<>(properties));
        }
    }
}
