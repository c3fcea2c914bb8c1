package app.di;

import z.a.c.o.Scope;

/**
 * The result is built from the scope alone; the parameters holder is cast but not read.
 */
public final class ContextResolverModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final ContextResolverModule INSTANCE = new ContextResolverModule();

    public ContextResolverModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return o.b0.y.l.e(q.g.b.f.a.l(scope2));
    }
}
