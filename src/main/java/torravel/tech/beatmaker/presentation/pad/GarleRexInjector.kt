package torravel.tech.beatmaker.presentation.pad

import torravel.tech.beatmaker.utils.garleRex.GarleRex

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// qualifier and parameters are accepted but not forwarded to the lookup
class GarleRexInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Function0<GarleRex> {
    /**
     * Each call does a new Koin lookup. Koin throws, rather than returning null, when no GarleRex
     * definition is registered.
     */
    override fun invoke(): GarleRex = callbacks.getKoin().get(GarleRex::class, null, null)
}
