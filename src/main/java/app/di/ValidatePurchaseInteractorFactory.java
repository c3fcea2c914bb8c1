/*
 * Koin builder lambda that resolves UserRepository from the scope and returns a new
 * ValidatePurchaseInteractor wrapping it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ValidatePurchaseInteractorFactory extends Lambda implements Function2 {
    public static final ValidatePurchaseInteractorFactory INSTANCE = new ValidatePurchaseInteractorFactory();

    public ValidatePurchaseInteractorFactory() {
        // Arity 2 matches Function2: the scope and the parameters holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // get throws if no UserRepository definition without a qualifier is visible from this
        // scope; otherwise the interactor receives whatever instance that definition yields.
        return new app.domain.interactor.ValidatePurchaseInteractor((app.data.repository.UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(app.data.repository.UserRepository.class), null, null));
    }
}
