// Stand-in for Amplify Android analytics (com.amplifyframework:core): an event with its
// properties.
package com.amplifyframework.analytics;

public final class AnalyticsEvent {
    private final String name;
    private final AnalyticsProperties properties;

    private AnalyticsEvent(String name, AnalyticsProperties properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public AnalyticsProperties getProperties() {
        return properties;
    }

    public static final class Builder {
        private String name;
        private final AnalyticsProperties.Builder properties = AnalyticsProperties.builder();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Takes String values only, whereas the Amplify builder also takes Double, Boolean and
         * Integer values.
         */
        public Builder addProperty(String key, String value) {
            properties.add(key, value);
            return this;
        }

        public AnalyticsEvent build() {
            return new AnalyticsEvent(name, properties.build());
        }
    }
}
