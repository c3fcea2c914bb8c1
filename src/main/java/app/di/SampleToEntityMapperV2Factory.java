/*
 * Definition body for Koin in the two-argument form of scope and parameters that body in
 * KoinDefinitions.kt casts; invoke reads neither argument and constructs a SampleToEntityMapperV2.
 */
package app.di;

import app.database.mapper.SampleToEntityMapperV2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a SampleToEntityMapperV2 with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class SampleToEntityMapperV2Factory extends Lambda<SampleToEntityMapperV2> implements Function2<Scope, ParametersHolder, SampleToEntityMapperV2> {
    public static final SampleToEntityMapperV2Factory INSTANCE = new SampleToEntityMapperV2Factory();

    public SampleToEntityMapperV2Factory() {
        // Passes arity 2 to Kotlin's Lambda base, the number of arguments invoke takes.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SampleToEntityMapperV2 invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SampleToEntityMapperV2();
    }
}
