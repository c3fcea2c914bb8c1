/*
 * Two-argument Koin definition body of scope and parameters, the shape body in KoinDefinitions.kt
 * casts for the DSL; each invoke leaves both arguments unused and constructs a
 * SampleFromEntityMapper.
 */
package app.di;

import app.database.mapper.SampleFromEntityMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a SampleFromEntityMapper with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class SampleFromEntityMapperFactory extends Lambda<SampleFromEntityMapper> implements Function2<Scope, ParametersHolder, SampleFromEntityMapper> {
    public static final SampleFromEntityMapperFactory INSTANCE = new SampleFromEntityMapperFactory();

    public SampleFromEntityMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SampleFromEntityMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        // Throws on a null scope before any mapper is built; the label names the scope as the
        // factory block's receiver.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SampleFromEntityMapper();
    }
}
