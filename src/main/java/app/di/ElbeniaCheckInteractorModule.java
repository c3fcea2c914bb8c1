/*
 * Creates the check interactor from whatever ElbeniaRepository the calling scope yields. Each call
 * constructs a separate object around that repository.
 */
package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaCheckInteractor;
import org.koin.core.scope.Scope;

/**
 * Stateless builder; every invoke resolves a ElbeniaRepository from the scope and hands it to a
 * new ElbeniaCheckInteractor.
 */
public final class ElbeniaCheckInteractorModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One reusable instance, since invoke depends only on its arguments and the class holds
     * nothing.
     */
    public static final ElbeniaCheckInteractorModule INSTANCE = new ElbeniaCheckInteractorModule();

    public ElbeniaCheckInteractorModule() {
        super(2);
    }

    /**
     * The incoming parameters are never used, so any values passed at resolution time are ignored.
     * If the repository lookup fails, Koin throws and nothing is constructed.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ElbeniaCheckInteractor((ElbeniaRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
