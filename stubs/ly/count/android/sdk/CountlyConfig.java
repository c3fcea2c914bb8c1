// Stand-in for the Countly Android SDK (ly.count.android:sdk): the settings init takes.
package ly.count.android.sdk;

import android.content.Context;

public class CountlyConfig {
    public final Context context;
    public final String appKey;
    public final String serverURL;

    public CountlyConfig(Context context, String appKey, String serverURL) {
        this.context = context;
        this.appKey = appKey;
        this.serverURL = serverURL;
    }
}
