package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserPrefsInteractor;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call wraps the scope's UserRepository in a new UserPrefsInteractor and
 * uses nothing from the parameters holder.
 */
public final class UserPrefsInteractorModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final UserPrefsInteractorModule INSTANCE = new UserPrefsInteractorModule();

    public UserPrefsInteractorModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new UserPrefsInteractor((UserRepository) scope2.get(t.u.c.Reflection.a(UserRepository.class), null, null));
    }
}
