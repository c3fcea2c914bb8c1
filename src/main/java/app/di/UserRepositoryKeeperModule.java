package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserRepositoryKeeper;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call returns a new UserRepositoryKeeper around the UserRepository
 * resolved from the scope.
 */
public final class UserRepositoryKeeperModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final UserRepositoryKeeperModule INSTANCE = new UserRepositoryKeeperModule();

    public UserRepositoryKeeperModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new UserRepositoryKeeper((UserRepository) scope2.get(t.u.c.Reflection.a(UserRepository.class), null, null));
    }
}
