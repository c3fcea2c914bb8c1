package app.di;

import app.domain.interactor.*;
import app.pad.viewmodels.PadViewModel;
import app.analytics.AnalyticsManager;
import app.remoteconfig.RemoteConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PadViewModel for one elbenia. The id comes from the parameters in obj2, and the
 * twelve other dependencies come from aVar by class, in constructor order.
 */
public final class ElbeniaViewModelDefinition extends Lambda implements Function2 {
    public static final ElbeniaViewModelDefinition INSTANCE = new ElbeniaViewModelDefinition();

    public ElbeniaViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        // Index 0 with Integer.class means the caller must pass the elbenia id first, as an
        // Integer. intValue() unboxes it, so a null there would throw NullPointerException.
        int intValue = ((Number) ((org.koin.core.parameter.ParametersHolder) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new PadViewModel(intValue, (AnalyticsManager) aVar.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (GetElbeniaInteractor) aVar.get(Reflection.getOrCreateKotlinClass(GetElbeniaInteractor.class), null, null), (IsUserPremiumInteractor) aVar.get(Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null), (ShouldShowTutorialInteractor) aVar.get(Reflection.getOrCreateKotlinClass(ShouldShowTutorialInteractor.class), null, null), (UpdateLastOpenDateInteractor) aVar.get(Reflection.getOrCreateKotlinClass(UpdateLastOpenDateInteractor.class), null, null), (ClosePadTriggerInteractor) aVar.get(Reflection.getOrCreateKotlinClass(ClosePadTriggerInteractor.class), null, null), (RateUsStateInteractor) aVar.get(Reflection.getOrCreateKotlinClass(RateUsStateInteractor.class), null, null), (SetElbeniaRatingInteractor) aVar.get(Reflection.getOrCreateKotlinClass(SetElbeniaRatingInteractor.class), null, null), (UserRepositoryWrapper) aVar.get(Reflection.getOrCreateKotlinClass(UserRepositoryWrapper.class), null, null), (WelcomeAnimationInteractor) aVar.get(Reflection.getOrCreateKotlinClass(WelcomeAnimationInteractor.class), null, null), (ChallengeHolder) aVar.get(Reflection.getOrCreateKotlinClass(ChallengeHolder.class), null, null), (RemoteConfig) aVar.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
    }
}
