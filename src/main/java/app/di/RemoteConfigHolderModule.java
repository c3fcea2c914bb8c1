package app.di;

import app.domain.interactor.RemoteConfigHolder;
import app.remoteconfig.RemoteConfig;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call wraps the RemoteConfig resolved from the scope in a new
 * RemoteConfigHolder.
 */
public final class RemoteConfigHolderModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final RemoteConfigHolderModule INSTANCE = new RemoteConfigHolderModule();

    public RemoteConfigHolderModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new RemoteConfigHolder((RemoteConfig) scope2.get(t.u.c.Reflection.a(RemoteConfig.class), null, null));
    }
}
