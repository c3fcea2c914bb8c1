/*
 * Returns a new SubscriptionMapper built from a fixed string. Nothing is read from the scope or
 * the parameter holder.
 */
package app.di;

import app.data.remote.mapper.SubscriptionMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GroovyLoopsSourceDefinition extends Lambda implements Function2 {
    public static final GroovyLoopsSourceDefinition INSTANCE = new GroovyLoopsSourceDefinition();

    public GroovyLoopsSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // The scope is checked but never queried, because this body has no dependencies to
        // resolve.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The argument is a literal, so every mapper this body creates receives the same value.
        return new SubscriptionMapper("tech.torravel.groovyloops");
    }
}
