package app.di;

import app.data.repository.ObRepository;
import app.domain.interactor.OnboardingInteractor;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call returns a new OnboardingInteractor over the ObRepository resolved
 * from the scope.
 */
public final class OnboardingInteractorModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final OnboardingInteractorModule INSTANCE = new OnboardingInteractorModule();

    public OnboardingInteractorModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new OnboardingInteractor((ObRepository) scope2.get(t.u.c.Reflection.a(ObRepository.class), null, null));
    }
}
