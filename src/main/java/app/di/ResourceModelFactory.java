/*
 * Koin factory that returns a new SampleStatsToEntityMapper on each resolution. The mapper takes
 * no arguments, so neither the scope nor the parameters feed it.
 */
package app.di;

import app.database.mapper.SampleStatsToEntityMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResourceModelFactory extends Lambda implements Function2 {
    public final static ResourceModelFactory INSTANCE = new ResourceModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // SampleModelFactory builds SampleStatsToDomainMapper the same way, with no scope lookups.
        return new SampleStatsToEntityMapper();
    }

    public ResourceModelFactory() {
        super(2);
    }
}
