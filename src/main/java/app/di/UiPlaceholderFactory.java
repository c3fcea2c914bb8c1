/*
 * A Koin definition body as a Function2 of Scope and ParametersHolder, in the shape body in
 * KoinDefinitions.kt casts; invoke ignores both and returns a new Placeholder.
 */
package app.di;

import app.ui.placeholder.Placeholder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a Placeholder with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class UiPlaceholderFactory extends Lambda<Placeholder> implements Function2<Scope, ParametersHolder, Placeholder> {
    /**
     * Stateless, so this single instance serves every call.
     */
    public static final UiPlaceholderFactory INSTANCE = new UiPlaceholderFactory();

    public UiPlaceholderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Placeholder invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new Placeholder();
    }
}
