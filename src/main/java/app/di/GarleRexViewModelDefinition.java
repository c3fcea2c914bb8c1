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
        z.a.c.l.a aVar2 = (z.a.c.l.a) obj2;
        // Index 0 must be the id as an Integer and index 1 the GarleRex. AppModuleInit registers
        // GarleRex with kind Factory, so passing it in keeps the caller's own instance.
        return new PadSceneViewModel(((Number) q.d.b.a.a.e(aVar, "$this$viewModel", aVar2, "$dstr$elbeniaId$garleRex", Integer.class, 0)).intValue(), (GarleRex) aVar2.a(1, Reflection.getOrCreateKotlinClass(GarleRex.class)), (AnalyticsManager) aVar.a(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (GetElbeniaWithSamplesInteractor) aVar.a(Reflection.getOrCreateKotlinClass(GetElbeniaWithSamplesInteractor.class), null, null), (CurrentPackStatesCacheInteractor) aVar.a(Reflection.getOrCreateKotlinClass(CurrentPackStatesCacheInteractor.class), null, null), (PadStateInteractor) aVar.a(Reflection.getOrCreateKotlinClass(PadStateInteractor.class), null, null), (ElbeniaWrapper) aVar.a(Reflection.getOrCreateKotlinClass(ElbeniaWrapper.class), null, null), (DeletePresetInteractor) aVar.a(Reflection.getOrCreateKotlinClass(DeletePresetInteractor.class), null, null), (ElbeniaSyncInteractor) aVar.a(Reflection.getOrCreateKotlinClass(ElbeniaSyncInteractor.class), null, null), (GetPresetInitialNameInteractor) aVar.a(Reflection.getOrCreateKotlinClass(GetPresetInitialNameInteractor.class), null, null));
    }
}
