/*
 * Creates a new SyncPushTokenInteractor on each invoke. A DeviceRepository and a UserRepository
 * are resolved from the Koin scope and passed to it.
 */
package app.di;

import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.domain.interactor.SyncPushTokenInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFactoryDefinition extends Lambda implements Function2 {
    /**
     * This instance holds no state, so every lookup can share it.
     */
    public static final PairFactoryDefinition INSTANCE = new PairFactoryDefinition();

    public PairFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // Both arguments are checked for null before either repository is requested.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The arguments are resolved left to right, DeviceRepository first. If it has no
        // definition, the lookup throws and UserRepository is never requested. The constructor
        // order must stay device first, then user.
        return new SyncPushTokenInteractor((DeviceRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
