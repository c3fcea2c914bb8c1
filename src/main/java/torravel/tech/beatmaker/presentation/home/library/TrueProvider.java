package torravel.tech.beatmaker.presentation.home.library;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

// Parameters passed to Koin when the fragment's AudioPlayer is created
public final class TrueProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {

    /**
     * This is a shared stateless instance. Each invoke builds new parameters holding Boolean.TRUE.
     */
    public static final TrueProvider instance = new TrueProvider();

    public TrueProvider() {
        super(0);
    }

    @Override
    public DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(Boolean.TRUE);
    }
}
