/*
 * Koin builder lambda that turns the calling scope into an ElbeniaMarker, rejecting a null scope
 * or parameters holder before any lookup.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a ElbeniaMarker on each call from the ElbeniaRepository looked up by class.
 */
public final class ElbeniaMarkerFactory extends Lambda implements Function2 {
    public static final ElbeniaMarkerFactory INSTANCE = new ElbeniaMarkerFactory();

    public ElbeniaMarkerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whether each ElbeniaMarker shares one repository with the other Elbenia objects depends
        // on how ElbeniaRepository is registered, not on this lambda.
        return new app.domain.interactor.ElbeniaMarker((app.data.repository.ElbeniaRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(app.data.repository.ElbeniaRepository.class), null, null));
    }
}
