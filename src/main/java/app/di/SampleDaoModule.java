package app.di;

import app.database.mapper.ElbeniaToEntityMapper;
import z.a.c.o.Scope;

/**
 * The mapper takes no dependencies, so each call just returns a new ElbeniaToEntityMapper.
 */
public final class SampleDaoModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final SampleDaoModule INSTANCE = new SampleDaoModule();

    public SampleDaoModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new ElbeniaToEntityMapper();
    }
}
