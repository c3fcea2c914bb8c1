/*
 * Koin definition body in the two-argument shape of scope and parameters that body in
 * KoinDefinitions.kt casts and hands to the DSL; invoke ignores both arguments and builds a
 * PackToEntityMapper.
 */
package app.di;

import app.database.mapper.PackToEntityMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a PackToEntityMapper with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class PackToEntityMapperFactory extends Lambda<PackToEntityMapper> implements Function2<Scope, ParametersHolder, PackToEntityMapper> {
    /**
     * The function keeps no state, so this one shared instance can serve every resolution.
     */
    public static final PackToEntityMapperFactory INSTANCE = new PackToEntityMapperFactory();

    public PackToEntityMapperFactory() {
        // Arity 2 tells Kotlin's Lambda base how many arguments invoke takes.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PackToEntityMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PackToEntityMapper();
    }
}
