package app.di;

import kotlin.jvm.internal.Reflection;

import torravel.tech.beatmaker.utils.garleRex.GarleRex;
import app.pad.viewmodels.PadEqViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Takes no id: its only input is the GarleRex at parameter index 0.
 */
public final class GarleRexViewModelFactoryWithId extends Lambda implements Function2 {
    public final static GarleRexViewModelFactoryWithId INSTANCE = new GarleRexViewModelFactoryWithId();

    @Override
    public Object invoke(Object receiver, Object argument) {
        // Callers must pass the GarleRex first; the label "$dstr$garleRex" names that single
        // value.
        GarleRex garleRex = (GarleRex) ((ParametersHolder) argument).elementAt(0, Reflection.getOrCreateKotlinClass(GarleRex.class));
        return new PadEqViewModel(garleRex);
    }

    public GarleRexViewModelFactoryWithId() {
        super(2);
    }
}
