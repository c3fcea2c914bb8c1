package app.domain.interactor;

import app.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one RemoteConfig; the final field cannot be reassigned.
 */
public final class RemoteConfigWrapper {
    public final RemoteConfig remoteConfig;

    public RemoteConfigWrapper(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }
}
