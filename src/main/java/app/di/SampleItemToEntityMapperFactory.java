/*
 * Koin factory lambda returning a new SampleItemToEntityMapper that needs nothing from the scope
 * or from caller parameters.
 */
package app.di;

import app.database.mapper.SampleItemToEntityMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SampleItemToEntityMapperFactory extends Lambda<SampleItemToEntityMapper> implements Function2<Scope, ParametersHolder, SampleItemToEntityMapper> {
    /**
     * Stateless shared instance used for every call.
     */
    public static final SampleItemToEntityMapperFactory INSTANCE = new SampleItemToEntityMapperFactory();

    public SampleItemToEntityMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SampleItemToEntityMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both null checks still run even though neither argument is used afterward.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SampleItemToEntityMapper();
    }
}
