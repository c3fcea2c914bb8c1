/*
 * Creates a new UserRepositoryCheck on each invoke, wrapping the UserRepository that the Koin
 * scope passed as the first argument resolves.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserRepositoryCheck;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OverviewFactoryDefinition extends Lambda implements Function2 {
    /**
     * One shared, stateless instance is enough, because invoke reads no fields.
     */
    public static final OverviewFactoryDefinition INSTANCE = new OverviewFactoryDefinition();

    public OverviewFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or parameter holder throws here, before the repository lookup.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // UserRepository is looked up by type with no qualifier or parameters, and the lookup
        // throws if the scope has no definition for it.
        return new UserRepositoryCheck((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
