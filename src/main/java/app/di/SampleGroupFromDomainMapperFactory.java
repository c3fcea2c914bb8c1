/*
 * A definition body for Koin as a Java Function2 of scope and parameters, the form body in
 * KoinDefinitions.kt casts; invoke takes nothing from either argument and creates a
 * SampleGroupFromDomainMapper.
 */
package app.di;

import app.database.mapper.SampleGroupFromDomainMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a SampleGroupFromDomainMapper with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class SampleGroupFromDomainMapperFactory extends Lambda<SampleGroupFromDomainMapper> implements Function2<Scope, ParametersHolder, SampleGroupFromDomainMapper> {
    /**
     * No fields, so a single shared instance is enough.
     */
    public static final SampleGroupFromDomainMapperFactory INSTANCE = new SampleGroupFromDomainMapperFactory();

    public SampleGroupFromDomainMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SampleGroupFromDomainMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A fresh mapper per call: nothing is cached here, so two resolutions never get the same
        // object.
        return new SampleGroupFromDomainMapper();
    }
}
