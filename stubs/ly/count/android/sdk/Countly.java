// Stand-in for the Countly Android SDK (ly.count.android:sdk): keeps what it was sent, sends
// nothing to any server.
package ly.count.android.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Countly {
    private static final Countly instance = new Countly();

    public CountlyConfig config;
    /** Each recorded event as {event key, its segmentation}. */
    public final List<Object[]> events = new ArrayList<>();
    public String deviceId;
    /** User properties set and saved so far. */
    public final Map<String, Object> savedProperties = new HashMap<>();
    private final Map<String, Object> pendingProperties = new HashMap<>();

    public static Countly sharedInstance() {
        return instance;
    }

    public synchronized Countly init(CountlyConfig config) {
        this.config = config;
        return this;
    }

    public Events events() {
        return new Events();
    }

    public DeviceId deviceId() {
        return new DeviceId();
    }

    public UserProfile userProfile() {
        return new UserProfile();
    }

    public class Events {
        public boolean recordEvent(String key, Map<String, Object> segmentation) {
            events.add(new Object[]{key, segmentation});
            return true;
        }
    }

    public class DeviceId {
        public void changeWithMerge(String id) {
            deviceId = id;
        }
    }

    public class UserProfile {
        public void setProperties(Map<String, Object> data) {
            pendingProperties.putAll(data);
        }

        public void save() {
            savedProperties.putAll(pendingProperties);
            pendingProperties.clear();
        }
    }
}
