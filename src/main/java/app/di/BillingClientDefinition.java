/*
 * Koin definition lambda that wraps the scope's RemoteConfig in a new RemoteConfigWrapper on each
 * invoke. The runtime parameter holder is unused apart from its null check.
 */
package app.di;

import app.domain.interactor.RemoteConfigWrapper;
import app.remoteconfig.RemoteConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BillingClientDefinition extends Lambda<RemoteConfigWrapper> implements Function2<Scope, ParametersHolder, RemoteConfigWrapper> {
    public static final BillingClientDefinition INSTANCE = new BillingClientDefinition();

    public BillingClientDefinition() {
        super(2);
    }

    @Override
    public final RemoteConfigWrapper invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // RemoteConfig is resolved by type alone, with no qualifier and no parameters, and a
        // missing definition makes this call throw.
        return new RemoteConfigWrapper((RemoteConfig) factory.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
    }
}
