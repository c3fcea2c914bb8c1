/*
 * Each call gives back a new OnboardingHolder wrapped around the ObRepository taken from the
 * calling Koin scope.
 */
package app.di;

import app.data.repository.ObRepository;
import app.domain.interactor.OnboardingHolder;
import org.koin.core.scope.Scope;

public final class OnboardingHolderModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OnboardingHolderModule INSTANCE = new OnboardingHolderModule();

    public OnboardingHolderModule() {
        super(2);
    }

    /**
     * Only the scope is used. The parameters holder is null-checked and then ignored, and a
     * missing ObRepository definition makes get throw.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new OnboardingHolder((ObRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ObRepository.class), null, null));
    }
}
