package app.di;

import app.tutorial.text.TutorialTextFactory;
import z.a.c.o.Scope;

/**
 * Builds a new TutorialTextFactory from a value obtained from the scope; the parameters are not
 * read.
 */
public final class NetworkMonitorModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final NetworkMonitorModule INSTANCE = new NetworkMonitorModule();

    public NetworkMonitorModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new TutorialTextFactory(q.g.b.f.a.l(scope2));
    }
}
