/*
 * Holds the app's Koin module, built once at class load by AppModuleInit, plus a mutable static
 * SimpleCache slot.
 */
package app.di;

public final class AppModules {
    public static final org.koin.core.module.Module debugModule = org.koin.dsl.ModuleDSLKt.module(false, AppModuleInit.INSTANCE);
    public static com.google.android.exoplayer2.upstream.cache.SimpleCache sessionHolder;
}
