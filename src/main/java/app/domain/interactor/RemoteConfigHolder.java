/*
 * Holds one RemoteConfig and passes a key to its toggle method on each invoke. The key is not
 * checked here, so how an unknown key behaves is up to RemoteConfig.
 */
package app.domain.interactor;

import app.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigHolder {
    public final RemoteConfig remoteConfig;

    public RemoteConfigHolder(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    /**
     * Flips the flag's stored value.
     */
    public final void invoke(String key) {
        this.remoteConfig.toggle(key);
    }
}
