package app.di;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AppModuleDefinition;

/**
 * Start-up block that declares the given context first and then loads the app's module list; it
 * returns Unit, so callers get no result.
 */
public final class KoinAndroidStarter extends Lambda implements Function1 {
    public final Context context;

    public KoinAndroidStarter(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object koinApplicationArg) {
        org.koin.core.KoinApplication koinApplication = (org.koin.core.KoinApplication) koinApplicationArg;
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        Context androidContext = this.context;
        // A null context fails here, before any definition is declared.
        Intrinsics.checkNotNullParameter(koinApplication, "<this>");
        Intrinsics.checkNotNullParameter(androidContext, "androidContext");
        if (koinApplication.a.d.d(org.koin.core.logger.Level.INFO)) {
            koinApplication.a.d.c("[init] declare Android Context");
        }
        // Declares the Android context in Koin
        org.koin.core.Koin koin = koinApplication.a;
        AppModuleDefinition definition;
        // The first argument depends on the context type: 0 for an Application, 1 for any other
        // context.
        if (androidContext instanceof Application) {
            definition = new AppModuleDefinition(0, androidContext);
        } else {
            definition = new AppModuleDefinition(1, androidContext);
        }
        koin.a(kotlin.collections.CollectionsKt.listOf(org.koin.dsl.ModuleDSLKt.module(false, definition)), true);
        // Both branches below must load this same list, and the list order is the order in which
        // the modules are handed over.
        List<org.koin.core.module.Module> modules = kotlin.collections.CollectionsKt.listOf(new org.koin.core.module.Module[]{CoreModule.module, DataModule.module, DomainModule.module, AppModule.module, UiModule.module, AppModules2.modules, AppModules.debugModule});
        Intrinsics.checkNotNullParameter(modules, "modules");
        // Loads the app modules, timing the load when INFO logging is enabled
        if (koinApplication.a.d.d(org.koin.core.logger.Level.INFO)) {
            double duration = q.g.b.f.a.Z1(new z.a.c.c(koinApplication, modules));
            // The count is read after the timed call, so the logged number includes what that call
            // just loaded.
            int size = koinApplication.a.b.b.size();
            koinApplication.a.d.c("loaded " + size + " definitions - " + duration + " ms");
        } else {
            koinApplication.a.a(modules, koinApplication.b);
        }
        return Unit.INSTANCE;
    }
}
