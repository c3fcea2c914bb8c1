/*
 * Supplies a PadEqViewModel from Koin tied to the given ViewModelStoreOwner, exposed as a
 * no-argument function.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.lifecycle.ViewModelStoreOwner

import app.pad.viewmodels.PadEqViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// the qualifier is accepted but not forwarded to the lookup
class PadViewModelInjectorX(
    private val owner: ViewModelStoreOwner,
    qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<PadEqViewModel> {
    /**
     * The parameters matter only when the owner's store has no PadEqViewModel yet; otherwise the
     * existing instance comes back unchanged.
     */
    override fun invoke(): PadEqViewModel =
        owner.getViewModel(
            null,
            PadEqViewModel::class,
            parameters
        )
}
