/*
 * Creates a new ObInteractor on each invoke. Its one dependency, an ObRepository, is resolved from
 * the Koin scope passed as the first argument.
 */
package app.di;

import app.data.repository.ObRepository;
import app.domain.interactor.ObInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChannelFactoryDefinition extends Lambda implements Function2 {
    /**
     * invoke reads no fields, so this single shared instance can serve every lookup.
     */
    public static final ChannelFactoryDefinition INSTANCE = new ChannelFactoryDefinition();

    public ChannelFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or parameter holder throws here, before the repository lookup runs.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The lookup is by type only, with no qualifier and no parameters. It throws if the scope
        // has no ObRepository definition.
        return new ObInteractor((ObRepository) scope.get(Reflection.getOrCreateKotlinClass(ObRepository.class), null, null));
    }
}
