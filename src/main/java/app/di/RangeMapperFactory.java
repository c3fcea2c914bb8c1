/*
 * A Java Function2 over a Koin Scope and ParametersHolder, in the form body in KoinDefinitions.kt
 * casts to a definition; invoke reads neither argument and returns a new RangeMapper each time.
 */
package app.di;

import app.database.mapper.RangeMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a RangeMapper with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class RangeMapperFactory extends Lambda<RangeMapper> implements Function2<Scope, ParametersHolder, RangeMapper> {
    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final RangeMapperFactory INSTANCE = new RangeMapperFactory();

    public RangeMapperFactory() {
        // Declares arity 2 to Kotlin's Lambda, matching invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final RangeMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new RangeMapper();
    }
}
