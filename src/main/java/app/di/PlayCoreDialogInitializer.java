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
        Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2);
        // reading a static field initializes the wrapper activity class
        int ignored = PlayCoreDialogWrapperActivity.p;
        // The component is named by the wrapper activity's full class name as a string, so this
        // string must follow any rename of that class.
        q.g.b.f.a.r1(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // Prefer the application context so the built object does not keep the caller's context
        // alive. Fall back to the original context when none is returned.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return new q.g.b.g.a.g.d(new q.g.b.g.a.g.i(context));
    }
}
