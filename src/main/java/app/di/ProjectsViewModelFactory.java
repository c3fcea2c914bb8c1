/*
 * Builds a SetGoalsViewModel for a Koin definition labelled viewModel, from an OnboardingWrapper,
 * a SelectionMapper and the AnalyticsManager resolved by type. Caller parameters are ignored after
 * the null check.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.core.mapper.SelectionMapper;
import app.domain.interactor.OnboardingWrapper;
import app.onboarding.goals.SetGoalsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProjectsViewModelFactory extends Lambda implements Function2 {
    public final static ProjectsViewModelFactory INSTANCE = new ProjectsViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ExportViewModelFactory also takes the same AnalyticsManager type in last position, so
        // both onboarding view models receive whatever instance the scope resolves for it.
        return new SetGoalsViewModel((OnboardingWrapper) scope.get(Reflection.getOrCreateKotlinClass(OnboardingWrapper.class), null, null),
                (SelectionMapper) scope.get(Reflection.getOrCreateKotlinClass(SelectionMapper.class), null, null),
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }

    public ProjectsViewModelFactory() {
        super(2);
    }
}
