package torravel.tech.beatmaker.presentation.pad

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// qualifier and parameters are accepted but not forwarded to the lookup
class EngineServiceInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Function0<b0.a.b.a> {
    /**
     * This resolves by class alone on every invoke. Koin throws when no matching definition is
     * registered.
     */
    override fun invoke(): b0.a.b.a = callbacks.getKoin().get(b0.a.b.a::class, null, null)
}
