/*
 * Creates a TutorialViewModel from five dependencies resolved in the Koin scope. These are the two
 * tutorial interactors, a TutorialBinder, an ElbeniaCheckInteractor and AnalyticsManager. Each is
 * resolved by class, and the view model is built only after all five lookups succeed.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.tutorial.TutorialViewModel;
import app.domain.interactor.SetTutorialCompletedInteractor;
import app.domain.interactor.ShouldShowTutorialInteractor;
import app.domain.interactor.ElbeniaCheckInteractor;
import app.domain.interactor.TutorialBinder;
import org.koin.core.scope.Scope;

public final class ProjectViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ProjectViewModelModule INSTANCE = new ProjectViewModelModule();

    public ProjectViewModelModule() {
        super(2);
    }

    /**
     * Lookups run left to right and stop at the first type Koin cannot resolve, throwing before
     * the view model exists. Adding a constructor parameter means adding a matching get, cast to
     * the new type, at the same position. The parameters holder is null-checked but not read, so
     * values passed at resolution time have no effect here.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The order must match the constructor: show check, completion setter, TutorialBinder,
        // elbenia check, then analytics.
        return new TutorialViewModel((ShouldShowTutorialInteractor) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShouldShowTutorialInteractor.class), null, null), (SetTutorialCompletedInteractor) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SetTutorialCompletedInteractor.class), null, null), (TutorialBinder) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TutorialBinder.class), null, null), (ElbeniaCheckInteractor) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ElbeniaCheckInteractor.class), null, null), (AnalyticsManager) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }
}
