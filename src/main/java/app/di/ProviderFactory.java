/*
 * Koin builder lambda that creates a new NetworkConnectivityChecker from the Android Context held
 * by Koin.
 */
package app.di;

import core.lib.system.network.NetworkConnectivityChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function2 {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // androidContext reads the Context from this scope and throws when Koin was started
        // without an Android context.
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The checker reads the connectivity service of the Android context.
        return new NetworkConnectivityChecker(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$factory));
    }
}
