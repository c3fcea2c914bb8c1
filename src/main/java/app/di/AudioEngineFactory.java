/*
 * Each resolution of this Koin factory definition runs invoke. It null-checks the scope and
 * parameters, looks up the repository by type with no qualifier, and wraps it.
 */
package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.DeleteLocalElbeniaDataInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless two-argument function that returns a new DeleteLocalElbeniaDataInteractor bound to
 * the ElbeniaRepository from the scope.
 */
public final class AudioEngineFactory extends Lambda implements Function2 {
    public final static AudioEngineFactory INSTANCE = new AudioEngineFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no ElbeniaRepository definition is registered, scope.get fails. The caller-supplied
        // parameters play no part in the result.
        return new DeleteLocalElbeniaDataInteractor((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }

    public AudioEngineFactory() {
        super(2);
    }
}
