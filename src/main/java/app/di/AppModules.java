package app.di;

public final class AppModules {
    public static final z.a.c.k.a debugModule = q.g.b.f.a.c2(false, AppModuleInit.INSTANCE, 1);
    /**
     * Static and non-final, so it is shared process-wide. Nothing in this class assigns it.
     */
    public static q.g.b.c.o2.l0.t_2 sessionHolder;
}
