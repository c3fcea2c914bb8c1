/*
 * Creates a RateUsDialogViewModel from four scope-resolved dependencies. The constructor order is
 * AnalyticsManager, SetAppRatingInteractor, RateUsHolder, then GetUsersInAppDaysAmountInteractor,
 * which differs from the order of the imports.
 */
package app.di;

import app.analytics.AnalyticsManager;
import torravel.tech.ratedialog.RateUsDialogViewModel;
import app.domain.interactor.GetUsersInAppDaysAmountInteractor;
import app.domain.interactor.SetAppRatingInteractor;
import app.domain.interactor.RateUsHolder;
import org.koin.core.scope.Scope;

public final class MainViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MainViewModelModule INSTANCE = new MainViewModelModule();

    public MainViewModelModule() {
        super(2);
    }

    /**
     * Arguments are resolved left to right in the order listed above. If any of the four types
     * lacks a reachable definition, get throws at that point and the dependencies not yet looked
     * up are never resolved. The parameters holder is checked for null but not read.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new RateUsDialogViewModel((AnalyticsManager) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (SetAppRatingInteractor) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SetAppRatingInteractor.class), null, null), (RateUsHolder) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RateUsHolder.class), null, null), (GetUsersInAppDaysAmountInteractor) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GetUsersInAppDaysAmountInteractor.class), null, null));
    }
}
