/*
 * Koin definition lambda producing a new SampleMapper per invoke, without resolving anything from
 * the scope or reading runtime parameters.
 */
package app.di;

import app.data.remote.mapper.SampleMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SoundLibraryDefinition extends Lambda<SampleMapper> implements Function2<Scope, ParametersHolder, SampleMapper> {
    public static final SoundLibraryDefinition INSTANCE = new SoundLibraryDefinition();

    public SoundLibraryDefinition() {
        super(2);
    }

    @Override
    public final SampleMapper invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies are needed, so a missing registration elsewhere in the scope cannot make
        // this call fail.
        return new SampleMapper();
    }
}
