/*
 * Creates RemoteConfigImpl from the Android context, the remote_config_defaults XML resource and a
 * false flag.
 */
package app.di;

import app.remoteconfig.RemoteConfigImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSingleton extends Lambda implements Function2 {
    public static final RemoteConfigSingleton INSTANCE = new RemoteConfigSingleton();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Null arguments fail here, and the parameter holder is not read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The resource id comes from the generated R class of tech.torravel.groovyloops, so
        // renaming that XML file breaks compilation here.
        return new RemoteConfigImpl(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), tech.torravel.groovyloops.R.xml.remote_config_defaults, false);
    }

    public RemoteConfigSingleton() {
        super(2);
    }
}
