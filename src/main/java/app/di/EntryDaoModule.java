package app.di;

import app.database.mapper.SampleFromEntityMapper;
import app.database.mapper.ElbeniaFromEntityMapper;
import z.a.c.o.Scope;

/**
 * Builds a new ElbeniaFromEntityMapper on each call, delegating sample mapping to the
 * SampleFromEntityMapper resolved from the scope.
 */
public final class EntryDaoModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final EntryDaoModule INSTANCE = new EntryDaoModule();

    public EntryDaoModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new ElbeniaFromEntityMapper((SampleFromEntityMapper) scope2.get(t.u.c.Reflection.a(SampleFromEntityMapper.class), null, null));
    }
}
