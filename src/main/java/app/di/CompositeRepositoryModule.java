package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.DeleteAllUserDataInteractor;
import z.a.c.o.Scope;

/**
 * Stateless builder of a DeleteAllUserDataInteractor, so the single INSTANCE serves every call.
 */
public final class CompositeRepositoryModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final CompositeRepositoryModule INSTANCE = new CompositeRepositoryModule();

    public CompositeRepositoryModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        // Arguments follow the interactor's constructor order: the UserRepository first, then the
        // second dependency resolved from the same scope.
        return new DeleteAllUserDataInteractor((UserRepository) scope2.get(t.u.c.Reflection.a(UserRepository.class), null, null), (o.b0.u_2) scope2.get(t.u.c.Reflection.a(o.b0.u_2.class), null, null));
    }
}
