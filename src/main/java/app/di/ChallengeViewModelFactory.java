/*
 * Assembles a ChallengeViewModel for one challenge. The challenge id comes from the caller's
 * definition parameters. Nine collaborators are each resolved from the Koin scope: eight
 * interactors and the analytics manager.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.challenges.detail.handlers.ChallengeViewModel;
import app.domain.interactor.GetChallengeByIdInteractor;
import app.domain.interactor.GetElbeniaInteractor;
import app.domain.interactor.IsUserPremiumInteractor;
import app.domain.interactor.LessonRatingFraction;
import app.domain.interactor.MarkChallengeOpenedInteractor;
import app.domain.interactor.SetFocusedElbeniaIdInteractor;
import app.domain.interactor.ElbeniaCarrier;
import app.domain.interactor.IsElbeniaSavedInteractor;
import app.domain.interactor.ElbeniaListInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChallengeViewModelFactory extends Lambda implements Function2 {
    /**
     * One shared instance serves every resolution, since the class holds no state.
     */
    public static final ChallengeViewModelFactory INSTANCE = new ChallengeViewModelFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        // This body takes its input from parameter index 0, so callers must supply an Integer
        // there or resolution of the view model cannot succeed.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        // Takes definition parameter 0 as the challenge id
        int challengeId = ((Number) ((org.koin.core.parameter.ParametersHolder) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Arguments go in by position, so they must follow ChallengeViewModel's constructor order.
        // Each lookup passes no qualifier and no parameters, so the default binding of each type
        // is used. Java evaluates these lookups left to right, so the first missing binding stops
        // the remaining ones.
        return new ChallengeViewModel(challengeId, (GetChallengeByIdInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetChallengeByIdInteractor.class), null, null), (ElbeniaListInteractor) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaListInteractor.class), null, null), (SetFocusedElbeniaIdInteractor) scope.get(Reflection.getOrCreateKotlinClass(SetFocusedElbeniaIdInteractor.class), null, null), (LessonRatingFraction) scope.get(Reflection.getOrCreateKotlinClass(LessonRatingFraction.class), null, null), (IsElbeniaSavedInteractor) scope.get(Reflection.getOrCreateKotlinClass(IsElbeniaSavedInteractor.class), null, null), (IsUserPremiumInteractor) scope.get(Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null), (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (MarkChallengeOpenedInteractor) scope.get(Reflection.getOrCreateKotlinClass(MarkChallengeOpenedInteractor.class), null, null), (GetElbeniaInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetElbeniaInteractor.class), null, null));
    }

    public ChallengeViewModelFactory() {
        // Arity 2 tells the Kotlin Lambda base that invoke takes the scope and the parameter
        // holder.
        super(2);
    }
}
