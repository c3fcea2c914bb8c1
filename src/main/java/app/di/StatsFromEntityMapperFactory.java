/*
 * Koin builder lambda that returns a new StatsFromEntityMapper on every invocation, with no
 * dependencies taken from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatsFromEntityMapperFactory extends Lambda implements Function2 {
    public static final StatsFromEntityMapperFactory INSTANCE = new StatsFromEntityMapperFactory();

    public StatsFromEntityMapperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        // Null arguments throw here, before the mapper is created.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new app.database.mapper.StatsFromEntityMapper();
    }
}
