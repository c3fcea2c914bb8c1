/*
 * Koin factory lambda that wraps the scope's UserRepository in a new UserLookupInteractor on every
 * call.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserLookupInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserLookupInteractorFactory extends Lambda<UserLookupInteractor> implements Function2<Scope, ParametersHolder, UserLookupInteractor> {
    /**
     * Stateless shared instance used for every call.
     */
    public static final UserLookupInteractorFactory INSTANCE = new UserLookupInteractorFactory();

    public UserLookupInteractorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserLookupInteractor invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Either check throws a NullPointerException naming the null argument before the lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Throws if the scope has no unqualified UserRepository. The caller's parameters are not
        // read.
        return new UserLookupInteractor((UserRepository) scope2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
