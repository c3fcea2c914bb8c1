/*
 * Builds a new ChangeEnvironmentInteractor on each call, wrapped around the DeviceRepository
 * resolved from the calling Koin scope.
 */
package app.di;

import app.data.repository.DeviceRepository;
import app.domain.interactor.ChangeEnvironmentInteractor;
import org.koin.core.scope.Scope;

public final class ChangeEnvironmentInteractorModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ChangeEnvironmentInteractorModule INSTANCE = new ChangeEnvironmentInteractorModule();

    public ChangeEnvironmentInteractorModule() {
        super(2);
    }

    /**
     * The untyped arguments are cast to Scope and ParametersHolder first. A caller passing
     * anything else gets a ClassCastException before any dependency is resolved.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new ChangeEnvironmentInteractor((DeviceRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
