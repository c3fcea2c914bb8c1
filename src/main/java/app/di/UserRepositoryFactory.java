/*
 * Wraps the UserRepository resolved from the Koin scope in a new UserRepositoryGate on each call.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserRepositoryGate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserRepositoryFactory extends Lambda implements Function2 {
    public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // A null scope or holder fails here before the lookup, and the parameters are never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // This gate shares the UserRepository type with the holder and the two interactors built
        // in sibling bodies.
        return new UserRepositoryGate((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public UserRepositoryFactory() {
        super(2);
    }
}
