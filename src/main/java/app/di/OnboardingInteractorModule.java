/*
 * Builds a new OnboardingInteractor on each call from the ObRepository resolved in the Koin scope.
 * The arguments are cast and null-checked first.
 */
package app.di;

import app.data.repository.ObRepository;
import app.domain.interactor.OnboardingInteractor;
import org.koin.core.scope.Scope;

public final class OnboardingInteractorModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OnboardingInteractorModule INSTANCE = new OnboardingInteractorModule();

    public OnboardingInteractorModule() {
        super(2);
    }

    /**
     * A wrong argument type fails at the cast, a null fails at the intrinsic check, and a missing
     * repository definition fails inside get.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new OnboardingInteractor((ObRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ObRepository.class), null, null));
    }
}
