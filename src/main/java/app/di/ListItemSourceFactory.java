/*
 * Returns a new ListItemSource on every call and uses nothing from the Koin scope or parameters.
 */
package app.di;

import app.ui.common.list.source.ListItemSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemSourceFactory extends Lambda implements Function2 {
    public static final ListItemSourceFactory INSTANCE = new ListItemSourceFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // These null checks are the only use of either argument.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new ListItemSource();
    }

    public ListItemSourceFactory() {
        super(2);
    }
}
