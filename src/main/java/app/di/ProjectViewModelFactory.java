/*
 * Constructs RootObViewModel for a Koin definition labelled viewModel. It feeds the view model
 * onboarding state, favorite genres, user cache, analytics, three schedulers,
 * SpecialOfferShownInteractor and a user observer, all fetched by type from the scope.
 * ObStateInteractor is one of these types, and PadsFactory in this package builds it.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.domain.interactor.FavoriteGenresInteractor;
import app.domain.interactor.NotificationsScheduler;
import app.domain.interactor.ObStateInteractor;
import app.domain.interactor.SpecialOfferShownInteractor;
import app.domain.interactor.SyncUserWorkerScheduler;
import app.domain.interactor.UserCacheInteractor;
import app.domain.interactor.UserObserver;
import app.domain.interactor.UserPropertiesSyncScheduler;
import app.onboarding.RootObViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds RootObViewModel from nine scope lookups. The ParametersHolder go no further than the
 * Intrinsics.e call, so any values a caller supplies are ignored.
 */
public final class ProjectViewModelFactory extends Lambda implements Function2 {
    public final static ProjectViewModelFactory INSTANCE = new ProjectViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        // Both null checks come before any lookup, so a null input throws without touching the
        // scope.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments follow the constructor's order, from ObStateInteractor through
        // UserPropertiesSyncScheduler. Each cast matches its lookup class. Changing a lookup class
        // without its cast gives a ClassCastException at runtime, not a compile error.
        return new RootObViewModel((ObStateInteractor) scope.get(Reflection.getOrCreateKotlinClass(ObStateInteractor.class), null, null),
                (FavoriteGenresInteractor) scope.get(Reflection.getOrCreateKotlinClass(FavoriteGenresInteractor.class), null, null),
                (UserCacheInteractor) scope.get(Reflection.getOrCreateKotlinClass(UserCacheInteractor.class), null, null),
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null),
                (SyncUserWorkerScheduler) scope.get(Reflection.getOrCreateKotlinClass(SyncUserWorkerScheduler.class), null, null),
                (NotificationsScheduler) scope.get(Reflection.getOrCreateKotlinClass(NotificationsScheduler.class), null, null),
                (SpecialOfferShownInteractor) scope.get(Reflection.getOrCreateKotlinClass(SpecialOfferShownInteractor.class), null, null),
                (UserObserver) scope.get(Reflection.getOrCreateKotlinClass(UserObserver.class), null, null),
                (UserPropertiesSyncScheduler) scope.get(Reflection.getOrCreateKotlinClass(UserPropertiesSyncScheduler.class), null, null));
    }

    public ProjectViewModelFactory() {
        // Arity 2 matches the receiver-plus-parameters call Koin makes.
        super(2);
    }
}
