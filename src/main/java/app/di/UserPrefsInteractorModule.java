/*
 * Creates a new UserPrefsInteractor on each call, backed by the UserRepository that the Koin scope
 * provides by class lookup.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserPrefsInteractor;
import org.koin.core.scope.Scope;

public final class UserPrefsInteractorModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final UserPrefsInteractorModule INSTANCE = new UserPrefsInteractorModule();

    public UserPrefsInteractorModule() {
        super(2);
    }

    /**
     * Failure cases in order: a wrong argument type fails at the cast, a null argument at the
     * intrinsic checks, and an unresolvable repository inside get.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new UserPrefsInteractor((UserRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
