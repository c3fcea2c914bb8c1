package app.di;

import torravel.tech.beatmaker.utils.garleRex.GarleRex;
import app.domain.interactor.*;
import app.pad.viewmodels.PadSceneViewModel;
import app.analytics.AnalyticsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PadSceneViewModel. The elbenia id and GarleRex come from the parameters in obj2, and
 * the eight other dependencies come from aVar by class.
 */
public final class GarleRexViewModelDefinition extends Lambda implements Function2 {
    public static final GarleRexViewModelDefinition INSTANCE = new GarleRexViewModelDefinition();

    public GarleRexViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder aVar2 = (org.koin.core.parameter.ParametersHolder) obj2;
        // Index 0 must be the id as an Integer and index 1 the GarleRex. AppModuleInit registers
        // GarleRex with kind Factory, so passing it in keeps the caller's own instance.
        return new PadSceneViewModel(((Number) aVar2.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue(), (GarleRex) aVar2.elementAt(1, Reflection.getOrCreateKotlinClass(GarleRex.class)), (AnalyticsManager) aVar.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (GetElbeniaWithSamplesInteractor) aVar.get(Reflection.getOrCreateKotlinClass(GetElbeniaWithSamplesInteractor.class), null, null), (CurrentPackStatesCacheInteractor) aVar.get(Reflection.getOrCreateKotlinClass(CurrentPackStatesCacheInteractor.class), null, null), (PadStateInteractor) aVar.get(Reflection.getOrCreateKotlinClass(PadStateInteractor.class), null, null), (ElbeniaWrapper) aVar.get(Reflection.getOrCreateKotlinClass(ElbeniaWrapper.class), null, null), (DeletePresetInteractor) aVar.get(Reflection.getOrCreateKotlinClass(DeletePresetInteractor.class), null, null), (ElbeniaSyncInteractor) aVar.get(Reflection.getOrCreateKotlinClass(ElbeniaSyncInteractor.class), null, null), (GetPresetInitialNameInteractor) aVar.get(Reflection.getOrCreateKotlinClass(GetPresetInitialNameInteractor.class), null, null));
    }
}
