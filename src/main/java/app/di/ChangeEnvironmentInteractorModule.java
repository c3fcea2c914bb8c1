package app.di;

import app.data.repository.DeviceRepository;
import app.domain.interactor.ChangeEnvironmentInteractor;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call returns a new ChangeEnvironmentInteractor over the DeviceRepository
 * resolved from the scope.
 */
public final class ChangeEnvironmentInteractorModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final ChangeEnvironmentInteractorModule INSTANCE = new ChangeEnvironmentInteractorModule();

    public ChangeEnvironmentInteractorModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new ChangeEnvironmentInteractor((DeviceRepository) scope2.get(t.u.c.Reflection.a(DeviceRepository.class), null, null));
    }
}
