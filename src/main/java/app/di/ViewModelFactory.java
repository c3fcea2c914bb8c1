/*
 * Koin builder lambda that assembles a DebugModeViewModel from seventeen dependencies, each
 * resolved from the calling scope by class with no qualifier and no parameters. Every invocation
 * constructs a new view model, while each dependency is shared or fresh according to its own
 * definition. When those definitions are loaded, several of these types come from lambdas in this
 * package. For example, CancelAllNotificationsInteractor comes from
 * CancelAllNotificationsInteractorFactory and AnalyticsManager from the singleton that
 * AppModuleDefinition registers.
 */
package app.di;

import app.domain.interactor.CancelAllNotificationsInteractor;
import app.domain.interactor.ChangeEnvironmentInteractor;
import app.domain.interactor.DeleteAllUserDataInteractor;
import app.domain.interactor.DeviceInteractor;
import app.domain.interactor.FavoriteGenresInteractor;
import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor;
import app.domain.interactor.NotificationsScheduler;
import app.domain.interactor.ObInteractor;
import app.domain.interactor.RemoteConfigHolder;
import app.domain.interactor.RemoteConfigWrapper;
import app.domain.interactor.SyncUserWorkerScheduler;
import app.domain.interactor.UserObserver;
import app.domain.interactor.UserPropertiesSyncScheduler;
import app.domain.interactor.UserRepositoryLink;
import app.domain.interactor.WorkScheduler;
import app.debugmenu.DebugModeViewModel;
import ads.manager.AdManager;
import app.analytics.AnalyticsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        // Arity 2 matches Function2: the scope and the parameters holder a definition receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The casts rely on Koin passing a Scope and a ParametersHolder; other types throw
        // ClassCastException.
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The seventeen get calls run in argument order, from AnalyticsManager to
        // UserPropertiesSyncScheduler, so the first type without a definition throws and the rest
        // are never resolved. This lookup creates any singleton among them that does not exist
        // yet, so building the first view model can set off a chain of constructions. A new
        // constructor parameter needs a matching get in the same position.
        return new DebugModeViewModel((AnalyticsManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (AdManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null), (FavoriteGenresInteractor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FavoriteGenresInteractor.class), null, null), (DeleteAllUserDataInteractor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DeleteAllUserDataInteractor.class), null, null), (DeviceInteractor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null), (ChangeEnvironmentInteractor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ChangeEnvironmentInteractor.class), null, null), (SyncUserWorkerScheduler) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SyncUserWorkerScheduler.class), null, null), (WorkScheduler) $this$viewModel.get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null), (CancelAllNotificationsInteractor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CancelAllNotificationsInteractor.class), null, null), (UserRepositoryLink) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserRepositoryLink.class), null, null), (NotificationsScheduler) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NotificationsScheduler.class), null, null), (ObInteractor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ObInteractor.class), null, null), (RemoteConfigWrapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigWrapper.class), null, null), (UserObserver) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserObserver.class), null, null), (RemoteConfigHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigHolder.class), null, null), (FetchAndActivateRemoteConfigValuesInteractor) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FetchAndActivateRemoteConfigValuesInteractor.class), null, null), (UserPropertiesSyncScheduler) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserPropertiesSyncScheduler.class), null, null));
    }
}
