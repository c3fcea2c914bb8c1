/*
 * Creates a Play Core ReviewManager for the in-app review flow, using the Android context
 * registered with Koin. It prefers that context's application context.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.koin.core.scope.Scope;

public final class PlayCoreDialogInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PlayCoreDialogInitializer INSTANCE = new PlayCoreDialogInitializer();

    public PlayCoreDialogInitializer() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Falls back to the original context only when getApplicationContext returns null.
        // Otherwise the factory is always handed the application context, so the manager does not
        // hold the given context.
        Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2);
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return com.google.android.play.core.review.ReviewManagerFactory.create(context);
    }
}
