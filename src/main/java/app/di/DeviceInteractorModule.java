/*
 * Gives each caller a new DeviceInteractor built over the DeviceRepository that the calling Koin
 * scope resolves.
 */
package app.di;

import app.data.repository.DeviceRepository;
import app.domain.interactor.DeviceInteractor;
import org.koin.core.scope.Scope;

public final class DeviceInteractorModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DeviceInteractorModule INSTANCE = new DeviceInteractorModule();

    public DeviceInteractorModule() {
        super(2);
    }

    /**
     * Both arguments are null-checked before the repository lookup. A null scope or parameters
     * holder throws from the Kotlin intrinsics instead of reaching Koin.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new DeviceInteractor((DeviceRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }
}
