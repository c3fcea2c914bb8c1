/*
 * Exposes one Koin module, not created at start, filled by AppModuleDefinitions.
 */
package app.di;

import org.koin.core.module.Module;

public final class AppModule {
    public static final Module module = org.koin.dsl.ModuleDSLKt.module(false, AppModuleDefinitions.INSTANCE);
}
