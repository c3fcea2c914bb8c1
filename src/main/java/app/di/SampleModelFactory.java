/*
 * Koin factory that returns a fresh SampleStatsToDomainMapper per resolution. The receiver and
 * parameters are only null-checked, because the mapper takes no constructor arguments.
 */
package app.di;

import app.database.mapper.SampleStatsToDomainMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SampleModelFactory extends Lambda implements Function2 {
    public final static SampleModelFactory INSTANCE = new SampleModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookup runs, so no missing definition can stop this call.
        return new SampleStatsToDomainMapper();
    }

    public SampleModelFactory() {
        super(2);
    }
}
