package app.di;

import app.main.MainActivityViewModel;
import app.domain.interactor.IsUserPremiumInteractor;
import app.remoteconfig.RemoteConfig;
import z.a.c.o.Scope;

/**
 * Creates a MainActivityViewModel from the premium-status interactor and RemoteConfig resolved
 * from the scope, checked under the "$this$viewModel" label.
 */
public final class CatalogViewModelModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final CatalogViewModelModule INSTANCE = new CatalogViewModelModule();

    public CatalogViewModelModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$viewModel");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new MainActivityViewModel((IsUserPremiumInteractor) scope2.get(t.u.c.Reflection.a(IsUserPremiumInteractor.class), null, null), (RemoteConfig) scope2.get(t.u.c.Reflection.a(RemoteConfig.class), null, null));
    }
}
