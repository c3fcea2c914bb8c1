/*
 * Returns a new MapperPlaceholder on every call and needs nothing from the Koin scope.
 */
package app.di;

import app.data.remote.mapper.MapperPlaceholder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EffectConfigFactory extends Lambda implements Function2 {
    public static final EffectConfigFactory INSTANCE = new EffectConfigFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Only these null checks touch the arguments. Neither the scope nor the parameters are
        // otherwise read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new MapperPlaceholder();
    }

    public EffectConfigFactory() {
        super(2);
    }
}
