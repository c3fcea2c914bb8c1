/*
 * Koin builder lambda that creates a DeviceRepository from the PrefsDataSource and the
 * NetworkConnectivityChecker resolved out of the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairRepositoryFactory extends Lambda implements Function2 {
    public static final PairRepositoryFactory INSTANCE = new PairRepositoryFactory();

    public PairRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, prefs first, and the first missing definition throws.
        // NetworkConnectivityChecker is the type ProviderFactory constructs.
        return new app.data.repository.DeviceRepository((app.data.prefs.PrefsDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(app.data.prefs.PrefsDataSource.class), null, null), (core.lib.system.network.NetworkConnectivityChecker) $this$single.get(Reflection.getOrCreateKotlinClass(core.lib.system.network.NetworkConnectivityChecker.class), null, null));
    }
}
