/*
 * Holds one RemoteConfig and exposes its getAllUpdatable flow through invoke as is, without
 * filtering or mapping the values.
 */
package app.domain.interactor;

import app.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import java.util.List;
import app.remoteconfig.ConfigValue;

public final class RemoteConfigWrapper {
    public final RemoteConfig remoteConfig;

    public RemoteConfigWrapper(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    /**
     * Every remote config value, again each time one changes.
     */
    public final Flow<List<ConfigValue>> invoke() {
        // Each call asks RemoteConfig again, because no flow is cached in this class.
        return this.remoteConfig.getAllUpdatable();
    }
}
