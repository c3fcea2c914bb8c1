/*
 * Koin definition lambda that builds a new GenreIdMapper per invoke. It has no dependencies, so
 * the scope and parameters are only null-checked.
 */
package app.di;

import app.data.remote.mapper.GenreIdMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AudioDataDefinition extends Lambda<GenreIdMapper> implements Function2<Scope, ParametersHolder, GenreIdMapper> {
    /**
     * Stateless shared instance, so every call produces an independent mapper.
     */
    public static final AudioDataDefinition INSTANCE = new AudioDataDefinition();

    public AudioDataDefinition() {
        super(2);
    }

    @Override
    public final GenreIdMapper invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GenreIdMapper();
    }
}
