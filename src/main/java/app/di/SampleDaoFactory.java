/*
 * Returns a new PackFromEntityMapper on every call, with no dependencies from the Koin scope.
 */
package app.di;

import app.database.mapper.PackFromEntityMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SampleDaoFactory extends Lambda implements Function2 {
    public static final SampleDaoFactory INSTANCE = new SampleDaoFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // DatabaseRepositorySingleton resolves PackFromEntityMapper from the scope, and that is
        // the type built here.
        return new PackFromEntityMapper();
    }

    public SampleDaoFactory() {
        super(2);
    }
}
