/*
 * Koin definition lambda that returns a new GenreToIdMapper on each invoke. It uses neither the
 * scope nor the parameter holder beyond their null checks.
 */
package app.di;

import app.data.remote.mapper.GenreToIdMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AudioCacheDefinition extends Lambda<GenreToIdMapper> implements Function2<Scope, ParametersHolder, GenreToIdMapper> {
    public static final AudioCacheDefinition INSTANCE = new AudioCacheDefinition();

    /**
     * Arity 2 matches Function2: the scope receiver and the parameter holder.
     */
    public AudioCacheDefinition() {
        super(2);
    }

    @Override
    public final GenreToIdMapper invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GenreToIdMapper();
    }
}
