/*
 * Wraps the WorkManager resolved from the Koin scope in a new UserPropertiesSyncScheduler on each
 * call.
 */
package app.di;

import app.domain.interactor.UserPropertiesSyncScheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SubscriptionRepositoryFactory extends Lambda implements Function2 {
    public static final SubscriptionRepositoryFactory INSTANCE = new SubscriptionRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Null arguments fail here before the lookup, and the parameters are not read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // BillingRepositoryFactory resolves the same WorkManager type for SyncUserWorkerScheduler,
        // so both schedulers enqueue through the one WorkManager the scope binds.
        return new UserPropertiesSyncScheduler((androidx.work.WorkManager) scope.get(Reflection.getOrCreateKotlinClass(androidx.work.WorkManager.class), null, null));
    }

    public SubscriptionRepositoryFactory() {
        super(2);
    }
}
