/*
 * Creates a new RateUsHolder on each invoke. Its RateUsRepository is taken from the Koin scope
 * passed in, and the parameter holder is ignored.
 */
package app.di;

import app.data.repository.RateUsRepository;
import app.domain.interactor.RateUsHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DaysFactoryDefinition extends Lambda implements Function2 {
    /**
     * This instance is stateless, so sharing it across lookups has no side effects.
     */
    public static final DaysFactoryDefinition INSTANCE = new DaysFactoryDefinition();

    public DaysFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // The null checks run first, so a missing scope fails with a named-argument message rather
        // than a cast or lookup error.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // RateUsRepository is resolved by type with no qualifier, and the lookup throws if no
        // definition for it exists.
        return new RateUsHolder((RateUsRepository) scope.get(Reflection.getOrCreateKotlinClass(RateUsRepository.class), null, null));
    }
}
