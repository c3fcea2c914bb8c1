/*
 * Returns a new TutorialTextFactory on each call, built directly on the Android context Koin was
 * started with.
 */
package app.di;

import app.tutorial.text.TutorialTextFactory;
import org.koin.core.scope.Scope;

public final class NetworkMonitorModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NetworkMonitorModule INSTANCE = new NetworkMonitorModule();

    public NetworkMonitorModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // This passes the context androidContext returns, not its application context.
        // androidContext throws if Koin has no Android context.
        return new TutorialTextFactory(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
