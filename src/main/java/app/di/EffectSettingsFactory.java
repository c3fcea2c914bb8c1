/*
 * Returns a new ScreenDataMapper on every call and takes nothing from the Koin scope or
 * parameters.
 */
package app.di;

import app.data.remote.mapper.ScreenDataMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EffectSettingsFactory extends Lambda implements Function2 {
    public static final EffectSettingsFactory INSTANCE = new EffectSettingsFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // These null checks are the only use of the arguments. The mapper is built without any
        // dependency.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new ScreenDataMapper();
    }

    public EffectSettingsFactory() {
        super(2);
    }
}
