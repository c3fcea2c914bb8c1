/*
 * Koin definition body shaped as a Function2 of Scope and ParametersHolder, which body in
 * KoinDefinitions.kt casts for the DSL; invoke uses neither argument and returns a new
 * SampleStatsFromEntityMapper.
 */
package app.di;

import app.database.mapper.SampleStatsFromEntityMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a SampleStatsFromEntityMapper with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class SampleStatsFromEntityMapperFactory extends Lambda<SampleStatsFromEntityMapper> implements Function2<Scope, ParametersHolder, SampleStatsFromEntityMapper> {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final SampleStatsFromEntityMapperFactory INSTANCE = new SampleStatsFromEntityMapperFactory();

    public SampleStatsFromEntityMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SampleStatsFromEntityMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both arguments are null-checked though neither is read; a null throws before any mapper
        // is constructed.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SampleStatsFromEntityMapper();
    }
}
