/*
 * Koin factory lambda that wraps the scope's UserRepository in a new UserRepositoryCarrier on
 * every call.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserRepositoryCarrier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserRepositoryCarrierFactory extends Lambda<UserRepositoryCarrier> implements Function2<Scope, ParametersHolder, UserRepositoryCarrier> {
    /**
     * Stateless shared instance used for every call.
     */
    public static final UserRepositoryCarrierFactory INSTANCE = new UserRepositoryCarrierFactory();

    public UserRepositoryCarrierFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserRepositoryCarrier invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Either check throws a NullPointerException naming the null argument before the
        // repository lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Throws if the scope has no unqualified UserRepository definition. The caller's
        // parameters are checked but never read.
        return new UserRepositoryCarrier((UserRepository) scope2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
