package app.di;

public final class AppModules {
    public static final org.koin.core.module.Module debugModule = q.g.b.f.a.c2(false, AppModuleInit.INSTANCE, 1);
    /**
     * Static and non-final, so it is shared process-wide. Nothing in this class assigns it.
     */
    public static com.google.android.exoplayer2.upstream.cache.SimpleCache sessionHolder;
}
