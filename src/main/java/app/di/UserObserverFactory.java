/*
 * Koin factory lambda that wraps the scope's UserRepository in a new UserObserver on every call.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserObserver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserObserverFactory extends Lambda<UserObserver> implements Function2<Scope, ParametersHolder, UserObserver> {
    /**
     * Stateless shared instance used for every call.
     */
    public static final UserObserverFactory INSTANCE = new UserObserverFactory();

    public UserObserverFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserObserver invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Either check throws a NullPointerException naming the null argument before the lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Throws if no unqualified UserRepository definition exists. The caller's parameters are
        // ignored.
        return new UserObserver((UserRepository) scope2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
