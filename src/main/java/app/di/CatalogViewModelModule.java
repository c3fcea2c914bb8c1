/*
 * Creates a MainActivityViewModel from the IsUserPremiumInteractor and RemoteConfig that the
 * calling Koin scope provides, passed in that constructor order.
 */
package app.di;

import app.main.MainActivityViewModel;
import app.domain.interactor.IsUserPremiumInteractor;
import app.remoteconfig.RemoteConfig;
import org.koin.core.scope.Scope;

public final class CatalogViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CatalogViewModelModule INSTANCE = new CatalogViewModelModule();

    public CatalogViewModelModule() {
        super(2);
    }

    /**
     * Both lookups go by class alone, with no qualifier or parameters. If either type has no
     * definition reachable from this scope, get throws and no view model is created.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new MainActivityViewModel((IsUserPremiumInteractor) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null), (RemoteConfig) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
    }
}
