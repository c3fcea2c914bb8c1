package app.di;

import app.data.repository.ObRepository;
import app.domain.interactor.OnboardingHolder;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call wraps the ObRepository resolved from the scope in a new
 * OnboardingHolder.
 */
public final class OnboardingHolderModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final OnboardingHolderModule INSTANCE = new OnboardingHolderModule();

    public OnboardingHolderModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new OnboardingHolder((ObRepository) scope2.get(t.u.c.Reflection.a(ObRepository.class), null, null));
    }
}
