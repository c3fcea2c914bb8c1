/*
 * Hands back the WorkManager tied to the Android context Koin was started with, rather than
 * building an object of its own.
 */
package app.di;

import org.koin.core.scope.Scope;

public final class ContextResolverModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextResolverModule INSTANCE = new ContextResolverModule();

    public ContextResolverModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // androidContext throws if Koin was started without an Android context.
        // WorkManager.getInstance returns the process-wide instance, so repeated calls yield the
        // same object.
        return androidx.work.WorkManager.getInstance(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
