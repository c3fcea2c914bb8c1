/*
 * Wraps the UserRepository resolved from the Koin scope in a new UserRepositoryHolder on each
 * call.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserRepositoryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LessonRepositoryFactory extends Lambda implements Function2 {
    public static final LessonRepositoryFactory INSTANCE = new LessonRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // PlaylistRepositoryFactory, ProgressRepositoryFactory and UserRepositoryFactory resolve
        // the same UserRepository type, so all four wrappers reach whatever binding the scope
        // holds for it.
        return new UserRepositoryHolder((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public LessonRepositoryFactory() {
        super(2);
    }
}
