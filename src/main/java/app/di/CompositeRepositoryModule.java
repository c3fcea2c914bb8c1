/*
 * Makes a new DeleteAllUserDataInteractor per call, giving it both the UserRepository and the
 * WorkManager taken from the Koin scope.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.DeleteAllUserDataInteractor;
import org.koin.core.scope.Scope;

public final class CompositeRepositoryModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CompositeRepositoryModule INSTANCE = new CompositeRepositoryModule();

    public CompositeRepositoryModule() {
        super(2);
    }

    /**
     * Java evaluates constructor arguments left to right, so UserRepository is resolved before
     * WorkManager. If either lookup throws, no interactor is created.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new DeleteAllUserDataInteractor((UserRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (androidx.work.WorkManager) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.work.WorkManager.class), null, null));
    }
}
