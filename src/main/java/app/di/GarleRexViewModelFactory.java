/*
 * Builds a PadRecordingViewModel from two caller-supplied values plus eleven dependencies resolved
 * from the Koin scope. Unlike most builders here, invoke reads the ParametersHolder. The Integer
 * id at index 0 and the GarleRex at index 1 go first to the constructor. The collaborators follow
 * in constructor order: analytics, lookup, records, storage, config, premium and tutorial. Neither
 * the receiver nor the parameters are null-checked before use.
 */
package app.di;

import torravel.tech.beatmaker.utils.garleRex.GarleRex;
import app.analytics.AnalyticsManager;
import app.domain.interactor.GetElbeniaInteractor;
import app.domain.interactor.IncrementUnreadRecordCountInteractor;
import app.domain.interactor.IsUserPremiumInteractor;
import app.domain.interactor.RecordsFileHolder;
import app.domain.interactor.RecordsLoader;
import app.domain.interactor.RecordsStorage;
import app.domain.interactor.RecordsSyncInteractor;
import app.domain.interactor.ShouldShowTutorialInteractor;
import app.domain.interactor.StorageInteractor;
import app.pad.viewmodels.PadRecordingViewModel;
import app.remoteconfig.RemoteConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GarleRexViewModelFactory extends Lambda implements Function2 {
    public final static GarleRexViewModelFactory INSTANCE = new GarleRexViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        // The receiver is cast without a null check, so a receiver that is not a Scope throws
        // ClassCastException here.
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        // Index 0 must hold the elbenia id as an Integer. The label names both destructured
        // values, so callers pass (elbeniaId, garleRex) in that order. For example, parameters
        // (7, player) give elbeniaId 7.
        int elbeniaId = ((Number) it.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class)))
                .intValue();
        // Index 1 is the GarleRex. If the two values are swapped, these typed reads fail.
        GarleRex garleRex = (GarleRex) it.elementAt(1, Reflection.getOrCreateKotlinClass(GarleRex.class));
        // Each scope.get resolves by type with no qualifier or parameters, so the dependencies
        // never see the caller's id or GarleRex. RecordsLoader and ShouldShowTutorialInteractor
        // may be registered through the factory-labelled EffectFactory and PlaybackServiceFactory.
        // If so, each view model gets its own instances of them.
        return new PadRecordingViewModel(elbeniaId, garleRex, (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null),
                (GetElbeniaInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetElbeniaInteractor.class), null, null),
                (RecordsLoader) scope.get(Reflection.getOrCreateKotlinClass(RecordsLoader.class), null, null),
                (RecordsFileHolder) scope.get(Reflection.getOrCreateKotlinClass(RecordsFileHolder.class), null, null),
                (RecordsStorage) scope.get(Reflection.getOrCreateKotlinClass(RecordsStorage.class), null, null),
                (RecordsSyncInteractor) scope.get(Reflection.getOrCreateKotlinClass(RecordsSyncInteractor.class), null, null),
                (StorageInteractor) scope.get(Reflection.getOrCreateKotlinClass(StorageInteractor.class), null, null),
                (IncrementUnreadRecordCountInteractor) scope.get(Reflection.getOrCreateKotlinClass(IncrementUnreadRecordCountInteractor.class), null, null),
                (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null),
                (IsUserPremiumInteractor) scope.get(Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null),
                (ShouldShowTutorialInteractor) scope.get(Reflection.getOrCreateKotlinClass(ShouldShowTutorialInteractor.class), null, null));
    }

    public GarleRexViewModelFactory() {
        // Arity 2 covers the Scope receiver and the ParametersHolder, whose first two elements
        // supply the id and the GarleRex.
        super(2);
    }
}
