/*
 * Builds a new StartUserSessionInteractor over the UserRepository resolved from the Koin scope on
 * each call.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.StartUserSessionInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProgressRepositoryFactory extends Lambda implements Function2 {
    public static final ProgressRepositoryFactory INSTANCE = new ProgressRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // These checks reject null arguments before the lookup, and the parameter holder is never
        // read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The same UserRepository type also feeds the holder, the gate and the special-offer
        // interactor built in sibling bodies.
        return new StartUserSessionInteractor((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public ProgressRepositoryFactory() {
        super(2);
    }
}
