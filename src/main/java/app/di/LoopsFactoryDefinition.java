/*
 * Returns a new SampleToEntityMapper on each invoke. The mapper is built with no dependencies, so
 * the Koin scope is checked but never queried.
 */
package app.di;

import app.database.mapper.SampleToEntityMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoopsFactoryDefinition extends Lambda implements Function2 {
    public static final LoopsFactoryDefinition INSTANCE = new LoopsFactoryDefinition();

    public LoopsFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // These checks throw on a null scope or parameter holder, even though neither is used
        // afterwards.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The no-argument constructor means nothing in the scope affects the mapper.
        return new SampleToEntityMapper();
    }
}
