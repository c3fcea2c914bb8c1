package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaCarrier;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call returns a new ElbeniaCarrier over the ElbeniaRepository
 * resolved from the scope.
 */
public final class ElbeniaCarrierModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final ElbeniaCarrierModule INSTANCE = new ElbeniaCarrierModule();

    public ElbeniaCarrierModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new ElbeniaCarrier((ElbeniaRepository) scope2.get(t.u.c.Reflection.a(ElbeniaRepository.class), null, null));
    }
}
