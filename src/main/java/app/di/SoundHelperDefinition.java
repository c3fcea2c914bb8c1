/*
 * Koin definition lambda that creates a new SampleEntityToDomainMapper on every invoke. The mapper
 * takes no dependencies, so the scope is never queried.
 */
package app.di;

import app.database.mapper.SampleEntityToDomainMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SoundHelperDefinition extends Lambda<SampleEntityToDomainMapper> implements Function2<Scope, ParametersHolder, SampleEntityToDomainMapper> {
    /**
     * Shared, stateless lambda instance.
     */
    public static final SoundHelperDefinition INSTANCE = new SoundHelperDefinition();

    public SoundHelperDefinition() {
        super(2);
    }

    @Override
    public final SampleEntityToDomainMapper invoke(Scope factory, ParametersHolder it) {
        // Both null checks still run even though neither argument is used afterward.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SampleEntityToDomainMapper();
    }
}
