package app.di;

import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor;
import app.remoteconfig.RemoteConfig;
import app.analytics.AnalyticsManager;
import z.a.c.o.Scope;

/**
 * Builds a FetchAndActivateRemoteConfigValuesInteractor from the scope's RemoteConfig and
 * AnalyticsManager, as a new instance on each call.
 */
public final class LessonRepositoryModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final LessonRepositoryModule INSTANCE = new LessonRepositoryModule();

    public LessonRepositoryModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new FetchAndActivateRemoteConfigValuesInteractor((RemoteConfig) scope2.get(t.u.c.Reflection.a(RemoteConfig.class), null, null), (AnalyticsManager) scope2.get(t.u.c.Reflection.a(AnalyticsManager.class), null, null));
    }
}
