/*
 * Supplies the body of CoreModule's GarleRex factory. Each call builds a new GarleRex from the
 * Android context and three dependencies pulled from the calling scope. The two mappers are
 * themselves CoreModule factories, so each GarleRex gets its own mapper instances, while
 * AnalyticsManager comes from whichever loaded module binds it.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.garlerex.mapper.NativeSampleMapper;
import app.garlerex.mapper.NativeSampleStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import torravel.tech.beatmaker.utils.garleRex.GarleRex;

/**
 * Builds a new GarleRex audio engine on the Android context with its two mappers and the analytics
 * manager. AppModuleInit registers it as a root-scope factory.
 */
public final class GarleRexFactory extends Lambda<GarleRex> implements Function2<Scope, ParametersHolder, GarleRex> {
    /**
     * A single shared instance is enough, because invoke keeps no state between calls.
     */
    public static final GarleRexFactory INSTANCE = new GarleRexFactory();

    public GarleRexFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GarleRex invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // scope.get with a null qualifier and null parameters looks up the default binding of each
        // class. A missing binding throws at this call, so a GarleRex is built only once all three
        // dependencies resolve.
        return new GarleRex(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope),
                (NativeSampleMapper) scope.get(Reflection.getOrCreateKotlinClass(NativeSampleMapper.class), null, null),
                (NativeSampleStateMapper) scope.get(Reflection.getOrCreateKotlinClass(NativeSampleStateMapper.class), null, null),
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }
}
