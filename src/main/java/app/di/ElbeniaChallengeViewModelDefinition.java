/*
 * Koin view-model definition lambda that builds an ElbeniaLessonsPassedViewModel. The two integers
 * from the caller's parameter holder are read by position and passed first. They are followed by
 * services resolved from the scope by type with no qualifier, in the exact order of the view
 * model's constructor. Each invoke produces a new view model.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.domain.interactor.ChallengeElbeniaInteractor;
import app.domain.interactor.GetChallengeByIdInteractor;
import app.domain.interactor.GetElbeniaInteractor;
import app.domain.interactor.IsUserPremiumInteractor;
import app.domain.interactor.LessonRatingFraction;
import app.domain.interactor.ResetLessonsMistakesOfElbeniaInteractor;
import app.domain.interactor.SetFocusedElbeniaIdInteractor;
import app.domain.interactor.ElbeniaStateInteractor;
import app.challenges.lessons.finish.ElbeniaLessonsPassedViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * ViewModel definition. It needs two runtime parameters, elbeniaId then challengeId in that
 * order, plus nine injected dependencies.
 */
public final class ElbeniaChallengeViewModelDefinition extends Lambda<ElbeniaLessonsPassedViewModel> implements Function2<Scope, ParametersHolder, ElbeniaLessonsPassedViewModel> {
    /**
     * Stateless shared instance, so nothing is cached between view model creations.
     */
    public static final ElbeniaChallengeViewModelDefinition INSTANCE = new ElbeniaChallengeViewModelDefinition();

    public ElbeniaChallengeViewModelDefinition() {
        super(2);
    }

    @Override
    public final ElbeniaLessonsPassedViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // The label names the destructured parameters, elbeniaId and challengeId, and it only
        // appears in the null-check message.
        Intrinsics.checkNotNullParameter(it, "$dstr$elbeniaId$challengeId");
        // Position 0 is elbeniaId. A missing entry throws, and a non-numeric value fails the
        // Number cast. Example: parametersOf(12, 3) gives elbeniaId 12 and challengeId 3.
        int intValue = ((Number) it.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Position 1 is challengeId, read the same way as position 0. The services are then
        // resolved left to right in constructor order, so any unregistered type throws before the
        // constructor runs. Swapping the two positions in the caller's parametersOf silently
        // exchanges the ids, because both are Integer.
        return new ElbeniaLessonsPassedViewModel(intValue, ((Number) it.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue(), (LessonRatingFraction) viewModel.get(Reflection.getOrCreateKotlinClass(LessonRatingFraction.class), null, null), (ResetLessonsMistakesOfElbeniaInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(ResetLessonsMistakesOfElbeniaInteractor.class), null, null), (ElbeniaStateInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(ElbeniaStateInteractor.class), null, null), (GetElbeniaInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(GetElbeniaInteractor.class), null, null), (ChallengeElbeniaInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(ChallengeElbeniaInteractor.class), null, null), (SetFocusedElbeniaIdInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(SetFocusedElbeniaIdInteractor.class), null, null), (IsUserPremiumInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null), (GetChallengeByIdInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(GetChallengeByIdInteractor.class), null, null), (AnalyticsManager) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }
}
