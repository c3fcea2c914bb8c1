/*
 * Builds a new FetchAndActivateRemoteConfigValuesInteractor on each call. It passes the
 * RemoteConfig and AnalyticsManager resolved from the Koin scope, in that constructor order.
 */
package app.di;

import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor;
import app.remoteconfig.RemoteConfig;
import app.analytics.AnalyticsManager;
import org.koin.core.scope.Scope;

public final class LessonRepositoryModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LessonRepositoryModule INSTANCE = new LessonRepositoryModule();

    public LessonRepositoryModule() {
        super(2);
    }

    /**
     * RemoteConfig is resolved before AnalyticsManager because arguments are evaluated left to
     * right. A missing definition for either makes get throw, and the parameters holder is never
     * read.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new FetchAndActivateRemoteConfigValuesInteractor((RemoteConfig) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (AnalyticsManager) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }
}
