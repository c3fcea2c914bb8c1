/*
 * Builds a new UpdateAnalyticsUserPropertiesInteractor from the AnalyticsManager and
 * RecordsDataSources resolved from the Koin scope.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.data.repository.RecordsDataSources;
import app.domain.interactor.UpdateAnalyticsUserPropertiesInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlayerRepositoryFactory extends Lambda implements Function2 {
    public static final PlayerRepositoryFactory INSTANCE = new PlayerRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Both arguments are null-checked before any lookup. The parameter holder is not read
        // afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Java evaluates the arguments left to right, so a missing AnalyticsManager binding fails
        // before RecordsDataSources is looked up.
        return new UpdateAnalyticsUserPropertiesInteractor((AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (RecordsDataSources) scope.get(Reflection.getOrCreateKotlinClass(RecordsDataSources.class), null, null));
    }

    public PlayerRepositoryFactory() {
        super(2);
    }
}
