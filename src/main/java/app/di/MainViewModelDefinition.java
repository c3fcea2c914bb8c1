/*
 * Koin view-model definition lambda that assembles a LibraryViewModel from thirteen services
 * resolved out of the scope. It takes no runtime parameters, and the holder is only null-checked.
 * Each invoke produces a new view model, and every dependency is looked up by type with no
 * qualifier and no parameters.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.domain.interactor.ChallengeInteractor;
import app.domain.interactor.ShouldShowTutorialInteractor;
import app.domain.interactor.PackOrderInteractor;
import app.domain.interactor.TutorialWrapper;
import app.domain.interactor.TutorialHolder;
import app.domain.interactor.UserRepositoryRef;
import app.domain.interactor.IsUserPremiumInteractor;
import app.domain.interactor.UserRepositoryCarrier;
import app.domain.interactor.WasGenrePollCompletedInteractor;
import app.domain.interactor.UserSyncInteractor;
import app.domain.interactor.GenrePollCompetedInteractor;
import app.remoteconfig.RemoteConfig;
import app.home.library.LibraryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MainViewModelDefinition extends Lambda<LibraryViewModel> implements Function2<Scope, ParametersHolder, LibraryViewModel> {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    public MainViewModelDefinition() {
        super(2);
    }

    @Override
    public final LibraryViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Both null checks throw before any dependency is resolved.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the services are resolved in the listed order
        // and the first unregistered type throws before the constructor runs. Adding a constructor
        // parameter to LibraryViewModel requires another typed get call here in the matching
        // position, with a cast to that parameter's type.
        return new LibraryViewModel((AnalyticsManager) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (PackOrderInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(PackOrderInteractor.class), null, null), (ShouldShowTutorialInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(ShouldShowTutorialInteractor.class), null, null), (TutorialWrapper) viewModel.get(Reflection.getOrCreateKotlinClass(TutorialWrapper.class), null, null), (TutorialHolder) viewModel.get(Reflection.getOrCreateKotlinClass(TutorialHolder.class), null, null), (UserRepositoryRef) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepositoryRef.class), null, null), (IsUserPremiumInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null), (UserRepositoryCarrier) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepositoryCarrier.class), null, null), (ChallengeInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(ChallengeInteractor.class), null, null), (WasGenrePollCompletedInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(WasGenrePollCompletedInteractor.class), null, null), (UserSyncInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(UserSyncInteractor.class), null, null), (GenrePollCompetedInteractor) viewModel.get(Reflection.getOrCreateKotlinClass(GenrePollCompetedInteractor.class), null, null), (RemoteConfig) viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
    }
}
