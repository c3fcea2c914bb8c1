/*
 * Koin builder lambda of arity two that casts its Object arguments to a Scope and a
 * ParametersHolder and constructs the interactor from that scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a GetPresetInitialNameInteractor on each call; it depends only on ElbeniaRepository.
 */
public final class GetPresetInitialNameInteractorFactory extends Lambda implements Function2 {
    public static final GetPresetInitialNameInteractorFactory INSTANCE = new GetPresetInitialNameInteractorFactory();

    public GetPresetInitialNameInteractorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses a null qualifier and null parameters, so only an unqualified
        // ElbeniaRepository definition matches. If none is visible, get throws and no interactor
        // is built.
        return new app.domain.interactor.GetPresetInitialNameInteractor((app.data.repository.ElbeniaRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(app.data.repository.ElbeniaRepository.class), null, null));
    }
}
