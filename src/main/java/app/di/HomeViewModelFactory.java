/*
 * Builds a PadHintsViewModel for a Koin view-model definition. Five collaborators are resolved
 * from the scope: the user settings and user policy interactors, the two interactors recording
 * whether the pad side and FX hints were shown, and the analytics manager.
 */
package app.di;

import app.domain.interactor.PadFxHintWasShownInteractor;
import app.domain.interactor.PadSideHintWasShownInteractor;
import app.domain.interactor.UserPolicyInteractor;
import app.domain.interactor.UserSettingsInteractor;
import app.pad.viewmodels.PadHintsViewModel;
import app.analytics.AnalyticsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModelFactory extends Lambda implements Function2 {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // The $this$viewModel label marks the receiver as a view-model definition. Null arguments
        // fail here before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // No definition parameters are read, so callers resolve this view model without passing
        // any. The five lookups run left to right in constructor order.
        return new PadHintsViewModel((UserSettingsInteractor) scope.get(Reflection.getOrCreateKotlinClass(UserSettingsInteractor.class), null, null), (UserPolicyInteractor) scope.get(Reflection.getOrCreateKotlinClass(UserPolicyInteractor.class), null, null), (PadSideHintWasShownInteractor) scope.get(Reflection.getOrCreateKotlinClass(PadSideHintWasShownInteractor.class), null, null), (PadFxHintWasShownInteractor) scope.get(Reflection.getOrCreateKotlinClass(PadFxHintWasShownInteractor.class), null, null), (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }

    public HomeViewModelFactory() {
        // Arity 2 matches the scope and parameter holder passed to invoke.
        super(2);
    }
}
