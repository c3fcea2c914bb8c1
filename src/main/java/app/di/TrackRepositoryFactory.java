/*
 * Builds a new DeviceHolder over the DeviceRepository resolved from the Koin scope each time it
 * runs.
 */
package app.di;

import app.data.repository.DeviceRepository;
import app.domain.interactor.DeviceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TrackRepositoryFactory extends Lambda implements Function2 {
    public static final TrackRepositoryFactory INSTANCE = new TrackRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Both arguments are null-checked first, and the parameter holder is not read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each call yields a fresh holder, while the repository comes from the scope's
        // DeviceRepository binding.
        return new DeviceHolder((DeviceRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null));
    }

    public TrackRepositoryFactory() {
        super(2);
    }
}
