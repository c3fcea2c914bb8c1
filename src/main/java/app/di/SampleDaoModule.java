/*
 * Returns a fresh domain-to-entity mapper whenever it is invoked. No lookups are made.
 */
package app.di;

import app.database.mapper.ElbeniaToEntityMapper;
import org.koin.core.scope.Scope;

/**
 * The mapper takes no dependencies, so each call just returns a new ElbeniaToEntityMapper.
 */
public final class SampleDaoModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance reused for every resolution; the class keeps no state.
     */
    public static final SampleDaoModule INSTANCE = new SampleDaoModule();

    public SampleDaoModule() {
        super(2);
    }

    /**
     * The arguments are only cast and null-checked, so a bad argument type or a null is the sole
     * way this call fails.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ElbeniaToEntityMapper();
    }
}
