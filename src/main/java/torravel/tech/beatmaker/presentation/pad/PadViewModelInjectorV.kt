/*
 * Supplies a PadSceneViewModel from Koin, held in the given ViewModelStoreOwner's store, as a
 * no-argument function that can back a lazy property.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.lifecycle.ViewModelStoreOwner

import app.pad.viewmodels.PadSceneViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// the qualifier is accepted but not forwarded to the lookup
class PadViewModelInjectorV(
    private val owner: ViewModelStoreOwner,
    qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<PadSceneViewModel> {
    /**
     * The stored parameters reach the definition only when the store lacks an instance; later
     * calls return the existing one.
     */
    override fun invoke(): PadSceneViewModel =
        owner.getViewModel(
            null,
            PadSceneViewModel::class,
            parameters
        )
}
