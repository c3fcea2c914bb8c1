/*
 * Koin definition lambda that builds a ContextProvider around the Android context held by the Koin
 * application. The parameter holder plays no part.
 */
package app.di;

import app.common.ContextProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextWrapperDefinition extends Lambda<ContextProvider> implements Function2<Scope, ParametersHolder, ContextProvider> {
    public static final ContextWrapperDefinition INSTANCE = new ContextWrapperDefinition();

    public ContextWrapperDefinition() {
        super(2);
    }

    @Override
    public final ContextProvider invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws when Koin was started without an Android context, so this
        // definition depends on that setup step.
        return new ContextProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
