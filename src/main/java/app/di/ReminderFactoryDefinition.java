/*
 * Creates a new UserRepositoryWrapper on each invoke, giving it the UserRepository that the Koin
 * scope passed as the first argument resolves.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserRepositoryWrapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReminderFactoryDefinition extends Lambda implements Function2 {
    /**
     * invoke uses no fields, so one instance is enough for every call.
     */
    public static final ReminderFactoryDefinition INSTANCE = new ReminderFactoryDefinition();

    public ReminderFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // Both arguments must be non-null, or these checks throw before resolution.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The UserRepository is whatever the scope binds to that type without a qualifier, and the
        // lookup throws if there is none.
        return new UserRepositoryWrapper((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
