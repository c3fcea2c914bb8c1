/*
 * Koin factory that returns a new StatsToEntityMapper per resolution. The mapper's constructor
 * takes no arguments, so the scope is only null-checked.
 */
package app.di;

import app.database.mapper.StatsToEntityMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProjectModelFactory extends Lambda implements Function2 {
    public final static ProjectModelFactory INSTANCE = new ProjectModelFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookups happen here, so resolving this definition cannot fail on a missing
        // dependency.
        return new StatsToEntityMapper();
    }

    public ProjectModelFactory() {
        super(2);
    }
}
