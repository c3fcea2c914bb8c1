/*
 * Creates a MyTracksViewModel for a Koin definition labelled viewModel, from six scope lookups.
 * The view model gets the AnalyticsManager, ElbeniaHolder2, ElbeniaBinder,
 * DeleteLocalElbeniaDataInteractor, UserUpdateInteractor and FirstRecordDialogShownInteractor.
 * Nothing from the ParametersHolder reaches it.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.domain.interactor.DeleteLocalElbeniaDataInteractor;
import app.domain.interactor.FirstRecordDialogShownInteractor;
import app.domain.interactor.ElbeniaBinder;
import app.domain.interactor.ElbeniaHolder2;
import app.domain.interactor.UserUpdateInteractor;
import app.mytracks.viewmodel.MyTracksViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MixerViewModelFactory extends Lambda implements Function2 {
    public final static MixerViewModelFactory INSTANCE = new MixerViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // DeleteLocalElbeniaDataInteractor is built by the factory-labelled AudioEngineFactory in
        // this package. When that definition supplies it, each view model gets its own instance.
        // Lookups run in constructor order, and a missing definition stops construction.
        return new MyTracksViewModel((AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null),
                (ElbeniaHolder2) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaHolder2.class), null, null),
                (ElbeniaBinder) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaBinder.class), null, null),
                (DeleteLocalElbeniaDataInteractor) scope.get(Reflection.getOrCreateKotlinClass(DeleteLocalElbeniaDataInteractor.class), null, null),
                (UserUpdateInteractor) scope.get(Reflection.getOrCreateKotlinClass(UserUpdateInteractor.class), null, null),
                (FirstRecordDialogShownInteractor) scope.get(Reflection.getOrCreateKotlinClass(FirstRecordDialogShownInteractor.class), null, null));
    }

    public MixerViewModelFactory() {
        super(2);
    }
}
