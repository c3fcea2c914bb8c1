/*
 * Koin factory-labelled definition: invoke null-checks the scope and parameters, fetches
 * ElbeniaRepository by type, and hands it to a new ElbeniaGate.
 */
package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaGate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Returns a new ElbeniaGate over the scope's ElbeniaRepository on each call. The class keeps
 * no state, so INSTANCE is shared.
 */
public final class TimelineFactory extends Lambda implements Function2 {
    public final static TimelineFactory INSTANCE = new TimelineFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // KitFactory, MetronomeFactory, AudioEngineFactory and SessionFactory look up the same
        // repository type. All their products therefore see one ElbeniaRepository when the scope
        // returns a shared instance.
        return new ElbeniaGate((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }

    public TimelineFactory() {
        super(2);
    }
}
