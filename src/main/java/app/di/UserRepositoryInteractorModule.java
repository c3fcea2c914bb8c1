/*
 * Each call returns a new UserRepositoryInteractor built around the UserRepository resolved from
 * the calling Koin scope.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserRepositoryInteractor;
import org.koin.core.scope.Scope;

public final class UserRepositoryInteractorModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final UserRepositoryInteractorModule INSTANCE = new UserRepositoryInteractorModule();

    public UserRepositoryInteractorModule() {
        super(2);
    }

    /**
     * Only the scope is consulted. Whatever the ParametersHolder carries is ignored after its null
     * check, and get throws if no UserRepository definition is reachable.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new UserRepositoryInteractor((UserRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
