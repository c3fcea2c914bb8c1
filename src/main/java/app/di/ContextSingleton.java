/*
 * Builds an AmplifyTracker from the Android Application taken out of the Koin scope, for a
 * definition labelled single. Nothing is read from the parameters.
 */
package app.di;

import app.analytics.vendor.AmplifyTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextSingleton extends Lambda implements Function2 {
    public final static ContextSingleton INSTANCE = new ContextSingleton();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is passed rather than an Activity, so the tracker holds a context that
        // lives as long as the process.
        return new AmplifyTracker(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
    }

    public ContextSingleton() {
        super(2);
    }
}
