/*
 * Koin definition lambda that creates the AdManager from the Android Application and an app key
 * string resource read through the scope's Android context. Nothing from the parameter holder is
 * used.
 */
package app.di;

import ads.manager.AdManager;
import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import tech.torravel.groovyloops.R;

public final class AdMobInitDefinition extends Lambda<AdManager> implements Function2<Scope, ParametersHolder, AdManager> {
    public static final AdMobInitDefinition INSTANCE = new AdMobInitDefinition();

    public AdMobInitDefinition() {
        super(2);
    }

    @Override
    public final AdManager invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unused static reads; they still trigger class initialization.
        AdManager.Companion companion = AdManager.Companion;
        // Both Android lookups fail if Koin was started without an Android context.
        Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(single);
        Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(single);
        com.google.android.exoplayer2.upstream.cache.SimpleCache sharedInstance = AppModules.sessionHolder;
        // The key comes from string resources. The following non-null check throws if getString
        // returns null across the Java boundary.
        String str = context.getString(R.string.admob_app_key);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.admob_app_key)");
        return new AdManager(application, str, false);
    }
}
