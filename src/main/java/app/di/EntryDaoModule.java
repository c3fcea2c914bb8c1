/*
 * Resolves the sample mapper by class and wraps it in a new entity-to-domain mapper each time it
 * runs. Nothing is cached between calls.
 */
package app.di;

import app.database.mapper.SampleFromEntityMapper;
import app.database.mapper.ElbeniaFromEntityMapper;
import org.koin.core.scope.Scope;

/**
 * Builds a new ElbeniaFromEntityMapper on each call, delegating sample mapping to the
 * SampleFromEntityMapper resolved from the scope.
 */
public final class EntryDaoModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance; invoke reads only its arguments, so reusing this object is enough.
     */
    public static final EntryDaoModule INSTANCE = new EntryDaoModule();

    public EntryDaoModule() {
        super(2);
    }

    /**
     * The cast to Scope fails with ClassCastException on a wrong argument type. If no
     * SampleFromEntityMapper definition is reachable, get throws before the outer mapper is
     * created.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ElbeniaFromEntityMapper((SampleFromEntityMapper) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SampleFromEntityMapper.class), null, null));
    }
}
