/*
 * Builds an AmplitudeTracker for a Koin definition labelled single. It takes the Android
 * Application from the scope and the key from Environment.PROD. Koin calls invoke with the Scope
 * as receiver and a ParametersHolder as argument, and the holder is only null-checked.
 */
package app.di;

import android.app.Application;
import app.Environment;
import app.analytics.vendor.AmplitudeTracker;
import app.data.prefs.PrefsDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AmplitudeSingleton extends Lambda implements Function2 {
    public final static AmplitudeSingleton INSTANCE = new AmplitudeSingleton();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        PrefsDataSource prefsDataSource = (PrefsDataSource) scope.get(Reflection.getOrCreateKotlinClass(PrefsDataSource.class), null, null);
        org.koin.core.module.Module qualifier = AppModules2.modules;
        // Environment.PROD is a fixed enum constant, so every call passes the same key, whatever
        // the build.
        String amplitudeKey = Environment.PROD.getAmplitudeKey();
        return new AmplitudeTracker(application, amplitudeKey);
    }

    public AmplitudeSingleton() {
        // Arity 2 matches invoke's receiver-plus-parameters signature.
        super(2);
    }
}
