// Stand-in for Amplify Android (com.amplifyframework:core): only what the app calls.
package com.amplifyframework.core;

import android.content.Context;
import com.amplifyframework.analytics.AnalyticsCategory;

public final class Amplify {
    public static final AnalyticsCategory Analytics = new AnalyticsCategory();
    public static boolean configured;

    private Amplify() {
    }

    public static void configure(Context context) {
        configured = true;
    }
}
