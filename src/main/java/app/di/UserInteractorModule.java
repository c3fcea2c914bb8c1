/*
 * Makes a new UserInteractor on each call, passing it the UserRepository that the calling Koin
 * scope resolves.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserInteractor;
import org.koin.core.scope.Scope;

public final class UserInteractorModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final UserInteractorModule INSTANCE = new UserInteractorModule();

    public UserInteractorModule() {
        super(2);
    }

    /**
     * The parameters holder is null-checked and then ignored. A missing UserRepository definition
     * makes get throw before the interactor is constructed.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new UserInteractor((UserRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
