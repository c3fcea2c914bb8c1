package app.di;

import app.data.prefs.PrefsDataSourceImpl;
import q.g.e.Gson;
import z.a.c.o.Scope;

/**
 * Builds PrefsDataSourceImpl from the scope's Gson and a context taken from the scope, under the
 * "$this$single" label.
 */
public final class ReviewManagerModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final ReviewManagerModule INSTANCE = new ReviewManagerModule();

    public ReviewManagerModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$single");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new PrefsDataSourceImpl((Gson) scope2.get(t.u.c.Reflection.a(Gson.class), null, null), q.g.b.f.a.l(scope2));
    }
}
