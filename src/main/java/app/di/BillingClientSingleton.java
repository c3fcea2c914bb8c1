package app.di;

import app.billing.impl.BillingManagerImpl;
import app.billing.model.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Singleton definition body for the billing client: one BillingManagerImpl on the application
 * Context, which the billing view model gets as its BillingManager.
 */
public final class BillingClientSingleton extends Lambda<BillingManager> implements Function2<Scope, ParametersHolder, BillingManager> {
    public static final BillingClientSingleton INSTANCE = new BillingClientSingleton();

    public BillingClientSingleton() {
        super(2);
    }

    @Override
    public final BillingManager invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BillingManagerImpl(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
