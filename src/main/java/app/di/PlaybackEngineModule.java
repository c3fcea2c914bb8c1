package app.di;

import app.database.mapper.SampleGroupToDomainMapper;
import z.a.c.o.Scope;

/**
 * The mapper needs no dependencies, so each call simply returns a new SampleGroupToDomainMapper.
 */
public final class PlaybackEngineModule extends t.u.c.Lambda implements t.u.b.Function2 {
    public static final PlaybackEngineModule INSTANCE = new PlaybackEngineModule();

    public PlaybackEngineModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        z.a.c.l.a parametersHolder2 = (z.a.c.l.a) parametersHolder;
        t.u.c.Intrinsics.e(scope2, "$this$factory");
        t.u.c.Intrinsics.e(parametersHolder2, "it");
        return new SampleGroupToDomainMapper();
    }
}
