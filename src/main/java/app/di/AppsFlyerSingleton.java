/*
 * Koin single-definition body that builds the AppsFlyerTracker: it takes the Application from the
 * Koin scope and the dev key from the string resources, and ignores the definition parameters.
 */
package app.di;

import android.app.Application;
import app.analytics.vendor.AppsFlyerTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import tech.torravel.groovyloops.R;

/**
 * Builds the AppsFlyerTracker from the Application and the AppsFlyer dev key of the string
 * resources.
 */
public final class AppsFlyerSingleton extends Lambda implements Function2 {
    public final static AppsFlyerSingleton INSTANCE = new AppsFlyerSingleton();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fails if Koin was started without an Android context, or if that context is not an
        // Application.
        Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        // getString throws Resources.NotFoundException when the key resource is missing from the
        // build.
        return new AppsFlyerTracker(application, application.getString(R.string.appsflyer_dev_key));
    }

    public AppsFlyerSingleton() {
        super(2);
    }
}
