/*
 * Koin builder lambda that assembles a BillingViewModel from four dependencies resolved out of the
 * calling scope, building a new view model on every invocation.
 */
package app.di;

import app.domain.interactor.DeviceHolder;
import app.domain.interactor.UserRepositoryBinder;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import app.billing.model.BillingManager;
import app.analytics.AnalyticsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order (BillingManager, AnalyticsManager, DeviceHolder,
        // UserRepositoryBinder), and the first missing definition throws, so the rest are not
        // resolved. When AppModuleDefinition's module is loaded, AnalyticsManager comes from its
        // root-scope singleton and is shared with other consumers.
        return new BillingViewModel((BillingManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null), (AnalyticsManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (DeviceHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DeviceHolder.class), null, null), (UserRepositoryBinder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepositoryBinder.class), null, null));
    }
}
