package torravel.tech.beatmaker.presentation.pad

import android.content.ComponentCallbacks

import ads.manager.c

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// qualifier and parameters are accepted but not forwarded to the lookup
class AudioEngineInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Function0<c> {
    /**
     * A fresh Koin lookup runs on every invoke, and a missing definition throws instead of
     * yielding null.
     */
    override fun invoke(): c = callbacks.getKoin().get(c::class, null, null)
}
