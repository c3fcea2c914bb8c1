package app.di;

/**
 * Built once when the class is first loaded, from AppModuleDefinition's single instance.
 */
public final class AppModules2 {
    // Module whose definitions are registered by AppModuleDefinition.
    public static final org.koin.core.module.Module modules = org.koin.dsl.ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);
}
