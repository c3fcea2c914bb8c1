/*
 * Casts and null-checks the scope and parameters, resolves the repository by class, and constructs
 * the carrier. It keeps no state between calls.
 */
package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaCarrier;
import org.koin.core.scope.Scope;

/**
 * Stateless builder; each call returns a new ElbeniaCarrier over the ElbeniaRepository
 * resolved from the scope.
 */
public final class ElbeniaCarrierModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance. The class has no fields, so one object is enough for every resolution.
     */
    public static final ElbeniaCarrierModule INSTANCE = new ElbeniaCarrierModule();

    public ElbeniaCarrierModule() {
        super(2);
    }

    /**
     * The ParametersHolder is checked for null but never read. Only the scope supplies the
     * dependency, which get throws for if no ElbeniaRepository definition is reachable.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ElbeniaCarrier((ElbeniaRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
