/*
 * Creates a new WorkManagerHolder on each invoke, wrapping a WorkManager that the Koin scope
 * passed as the first argument resolves.
 */
package app.di;

import app.domain.interactor.WorkManagerHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScheduleFactoryDefinition extends Lambda implements Function2 {
    /**
     * One stateless instance is shared, and invoke allocates only the holder.
     */
    public static final ScheduleFactoryDefinition INSTANCE = new ScheduleFactoryDefinition();

    public ScheduleFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Scope scope = (Scope) o1;
        ParametersHolder it = (ParametersHolder) o2;
        // A null scope or parameter holder throws here, before WorkManager is requested.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // WorkManager is taken from Koin, not from a static accessor, so a WorkManager definition
        // must be registered in the scope or this lookup throws.
        return new WorkManagerHolder((androidx.work.WorkManager) scope.get(Reflection.getOrCreateKotlinClass(androidx.work.WorkManager.class), null, null));
    }
}
