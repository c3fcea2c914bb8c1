/*
 * Configures the KoinApplication given to startKoin in two steps. It first declares the captured
 * context as Koin's Android context, then registers seven module sets.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KoinAndroidStarter extends Lambda implements Function1 {
    /**
     * Set once in the constructor and read by invoke. It must be non-null, or invoke throws before
     * touching Koin.
     */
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
        // The context is checked before it is declared, so a null context stops setup before any
        // module is registered.
        Intrinsics.checkNotNullParameter(androidContext, "androidContext");
        // Declares the Android context in Koin
        org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, androidContext);
        // The list order is the order in which the modules are handed over.
        List<org.koin.core.module.Module> modules = kotlin.collections.CollectionsKt.listOf(new org.koin.core.module.Module[]{CoreModule.module, DataModule.module, DomainModule.module, AppModule.module, UiModule.module, AppModules2.modules, AppModules.debugModule});
        // Loads the app modules
        koinApplication.modules(modules);
        // Unit is returned because the Function1 type of startKoin's configuration block expects
        // it.
        return Unit.INSTANCE;
    }
}
