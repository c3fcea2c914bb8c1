/*
 * Builds a LessonPadViewModel from four positional caller parameters and twelve objects looked up
 * in the scope. All parameters are read first, and the scope lookups then run left to right in
 * constructor-argument order. A missing parameter or an undefined type throws before the view
 * model is created. Unlike most factories in this package, it reads no null checks on its
 * arguments before using them.
 */
package app.di;

import torravel.tech.beatmaker.utils.garleRex.GarleRex;
import app.analytics.AnalyticsManager;
import app.domain.interactor.GetChallengeByIdInteractor;
import app.domain.interactor.GetElbeniaWithSamplesInteractor;
import app.domain.interactor.IsUserPremiumInteractor;
import app.domain.interactor.MarkElbeniaHasOpenedLessonsInteractor;
import app.domain.interactor.MarkElbeniaHasPassedLessonsInteractor;
import app.domain.interactor.SetLessonMistakesInteractor;
import app.domain.interactor.ElbeniaGate;
import app.domain.interactor.ElbeniaInteractor;
import app.domain.interactor.ElbeniaKeeper;
import app.domain.interactor.ElbeniaRangeHolder;
import app.domain.interactor.ElbeniaRef;
import app.lessons.pad.LessonPadViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PadViewModelFactory extends Lambda<LessonPadViewModel> implements Function2<Scope, ParametersHolder, LessonPadViewModel> {
    /**
     * Shared instance with no fields, so one object serves every call.
     */
    public static final PadViewModelFactory INSTANCE = new PadViewModelFactory();

    public PadViewModelFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LessonPadViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Parameters are positional: elbeniaId, lessonId and challengeId as integers at
        // positions 0 to 2, then the GarleRex at position 3. For parameters (5, 2, 7, player),
        // the view model gets elbeniaId 5, lessonId 2 and challengeId 7.
        int intValue = ((Number) parametersHolder2.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Each id is fetched as an Integer, cast to Number and unboxed. Fewer parameters than the
        // position being read makes elementAt throw, and a null value fails on unboxing.
        int intValue2 = ((Number) parametersHolder2.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Reading position 2 requires at least three parameters, and position 3 on the next line
        // requires four.
        int intValue3 = ((Number) parametersHolder2.elementAt(2, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // The three ids share one type, so swapping two at the call site still compiles and passes
        // the wrong ids. For example, parameters (5, 7, 2, player) give lessonId 7 and challengeId
        // 2. Position 3 must hold a GarleRex or the cast fails. The twelve scope lookups each
        // throw if their type has no unqualified definition.
        return new LessonPadViewModel(intValue, intValue2, intValue3, (GarleRex) parametersHolder2.elementAt(3, Reflection.getOrCreateKotlinClass(GarleRex.class)), (GetElbeniaWithSamplesInteractor) scope2.get(Reflection.getOrCreateKotlinClass(GetElbeniaWithSamplesInteractor.class), null, null), (ElbeniaRef) scope2.get(Reflection.getOrCreateKotlinClass(ElbeniaRef.class), null, null), (SetLessonMistakesInteractor) scope2.get(Reflection.getOrCreateKotlinClass(SetLessonMistakesInteractor.class), null, null), (ElbeniaKeeper) scope2.get(Reflection.getOrCreateKotlinClass(ElbeniaKeeper.class), null, null), (ElbeniaGate) scope2.get(Reflection.getOrCreateKotlinClass(ElbeniaGate.class), null, null), (ElbeniaInteractor) scope2.get(Reflection.getOrCreateKotlinClass(ElbeniaInteractor.class), null, null), (ElbeniaRangeHolder) scope2.get(Reflection.getOrCreateKotlinClass(ElbeniaRangeHolder.class), null, null), (IsUserPremiumInteractor) scope2.get(Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null), (GetChallengeByIdInteractor) scope2.get(Reflection.getOrCreateKotlinClass(GetChallengeByIdInteractor.class), null, null), (AnalyticsManager) scope2.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (MarkElbeniaHasPassedLessonsInteractor) scope2.get(Reflection.getOrCreateKotlinClass(MarkElbeniaHasPassedLessonsInteractor.class), null, null), (MarkElbeniaHasOpenedLessonsInteractor) scope2.get(Reflection.getOrCreateKotlinClass(MarkElbeniaHasOpenedLessonsInteractor.class), null, null));
    }
}
