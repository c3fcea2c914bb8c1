/*
 * Supplies a factory-labelled Koin definition. Each invoke null-checks its inputs, resolves
 * ElbeniaRepository by type and wraps it in a fresh ElbeniaHolder.
 */
package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Returns a new ElbeniaHolder over the scope's ElbeniaRepository per call. Parameters are
 * passed to Intrinsics.e only.
 */
public final class KitFactory extends Lambda implements Function2 {
    public final static KitFactory INSTANCE = new KitFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Distinct holders can wrap the same repository when the scope returns one shared
        // ElbeniaRepository, as a single definition would.
        return new ElbeniaHolder((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }

    public KitFactory() {
        super(2);
    }
}
