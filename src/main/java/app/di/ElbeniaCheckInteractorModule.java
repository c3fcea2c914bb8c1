package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaCheckInteractor;
import z.a.c.o.Scope;

/**
 * Stateless builder; every invoke resolves a ElbeniaRepository from the scope and hands it to a
 * new ElbeniaCheckInteractor.
 */
public final class ElbeniaCheckInteractorModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final ElbeniaCheckInteractorModule INSTANCE = new ElbeniaCheckInteractorModule();

    public ElbeniaCheckInteractorModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new ElbeniaCheckInteractor((ElbeniaRepository) scope2.get(t.u.c.Reflection.a(ElbeniaRepository.class), null, null));
    }
}
