/*
 * Builds a new RemoteConfigHolder on each call around the RemoteConfig resolved from the calling
 * Koin scope.
 */
package app.di;

import app.domain.interactor.RemoteConfigHolder;
import app.remoteconfig.RemoteConfig;
import org.koin.core.scope.Scope;

public final class RemoteConfigHolderModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RemoteConfigHolderModule INSTANCE = new RemoteConfigHolderModule();

    public RemoteConfigHolderModule() {
        super(2);
    }

    /**
     * Only the scope supplies anything. The ParametersHolder is checked for null and then unused,
     * and a missing RemoteConfig definition makes get throw.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new RemoteConfigHolder((RemoteConfig) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
    }
}
