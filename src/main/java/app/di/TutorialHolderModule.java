package app.di;

import app.data.repository.TutorialRepository;
import app.domain.interactor.TutorialHolder;
import z.a.c.o.Scope;

/**
 * Stateless builder; each call wraps the scope's TutorialRepository in a new TutorialHolder.
 */
public final class TutorialHolderModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final TutorialHolderModule INSTANCE = new TutorialHolderModule();

    public TutorialHolderModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new TutorialHolder((TutorialRepository) scope2.get(t.u.c.Reflection.a(TutorialRepository.class), null, null));
    }
}
