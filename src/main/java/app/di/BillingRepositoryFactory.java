/*
 * Wraps the WorkManager resolved from the Koin scope in a new SyncUserWorkerScheduler on every
 * call.
 */
package app.di;

import app.domain.interactor.SyncUserWorkerScheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BillingRepositoryFactory extends Lambda implements Function2 {
    public static final BillingRepositoryFactory INSTANCE = new BillingRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Null-checks both arguments under their receiver and lambda names, so a null scope or
        // holder fails here before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The parameter holder is checked but never read, so this scheduler needs nothing from the
        // caller.
        return new SyncUserWorkerScheduler((androidx.work.WorkManager) scope.get(Reflection.getOrCreateKotlinClass(androidx.work.WorkManager.class), null, null));
    }

    public BillingRepositoryFactory() {
        super(2);
    }
}
