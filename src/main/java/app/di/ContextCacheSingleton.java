/*
 * Builds an AppTracker from the Android Application held by the Koin scope, under a definition
 * labelled single. The ParametersHolder is only null-checked.
 */
package app.di;

import app.analytics.vendor.AppTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextCacheSingleton extends Lambda implements Function2 {
    public final static ContextCacheSingleton INSTANCE = new ContextCacheSingleton();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication fails if the Koin application was started without an Android context.
        return new AppTracker(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
    }

    public ContextCacheSingleton() {
        super(2);
    }
}
