/*
 * Creates a FavoriteGenresViewModel for a Koin viewModel definition. It resolves an
 * OnboardingHolder, a Placeholder and the AnalyticsManager from the scope by type. Each invoke
 * builds a new instance.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.domain.interactor.OnboardingHolder;
import app.onboarding.genres.FavoriteGenresViewModel;
import app.ui.placeholder.Placeholder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExportViewModelFactory extends Lambda implements Function2 {
    public final static ExportViewModelFactory INSTANCE = new ExportViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run left to right in constructor order. If any type has no definition,
        // scope.get fails and no view model is built.
        return new FavoriteGenresViewModel((OnboardingHolder) scope.get(Reflection.getOrCreateKotlinClass(OnboardingHolder.class), null, null),
                (Placeholder) scope.get(Reflection.getOrCreateKotlinClass(Placeholder.class), null, null),
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }

    public ExportViewModelFactory() {
        super(2);
    }
}
