// Stand-in for Amplify Android analytics (com.amplifyframework:core): the profile identifyUser
// takes.
package com.amplifyframework.analytics;

public final class UserProfile {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public UserProfile build() {
            return new UserProfile();
        }
    }
}
