package app.di;

import app.data.repository.DeviceRepository;
import app.domain.interactor.DeviceInteractor;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call wraps the DeviceRepository resolved from the scope in a new
 * DeviceInteractor.
 */
public final class DeviceInteractorModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final DeviceInteractorModule INSTANCE = new DeviceInteractorModule();

    public DeviceInteractorModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new DeviceInteractor((DeviceRepository) scope2.get(t.u.c.Reflection.a(DeviceRepository.class), null, null));
    }
}
