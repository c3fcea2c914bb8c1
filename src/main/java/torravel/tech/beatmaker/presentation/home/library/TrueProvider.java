/*
 * Produces a ParametersHolder containing the single value true. The one shared instance goes to
 * AudioPlayerProvider, and each invoke builds a new holder.
 */
package torravel.tech.beatmaker.presentation.home.library;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

// Parameters passed to Koin when the fragment's AudioPlayer is created
public final class TrueProvider extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {

    public static final TrueProvider instance = new TrueProvider();

    public TrueProvider() {
        super(0);
    }

    @Override
    public ParametersHolder invoke() {
        return ParametersHolderKt.parametersOf(Boolean.TRUE);
    }
}
