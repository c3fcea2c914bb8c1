/*
 * A Java Function2 of scope and parameters serving as a Koin definition body, the shape body in
 * KoinDefinitions.kt casts; invoke ignores its arguments and builds a SampleToDomainMapper.
 */
package app.di;

import app.database.mapper.SampleToDomainMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a SampleToDomainMapper with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class SampleToDomainMapperFactory extends Lambda<SampleToDomainMapper> implements Function2<Scope, ParametersHolder, SampleToDomainMapper> {
    public static final SampleToDomainMapperFactory INSTANCE = new SampleToDomainMapperFactory();

    public SampleToDomainMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SampleToDomainMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call makes its own mapper, so callers never share one through this function.
        return new SampleToDomainMapper();
    }
}
