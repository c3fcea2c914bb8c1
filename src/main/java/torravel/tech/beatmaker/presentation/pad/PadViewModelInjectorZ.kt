/*
 * Supplies a PadHintsViewModel from Koin bound to the given ViewModelStoreOwner, as a no-argument
 * function.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.lifecycle.ViewModelStoreOwner

import app.pad.viewmodels.PadHintsViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// qualifier and parameters are accepted but not forwarded to the lookup
class PadViewModelInjectorZ(
    private val owner: ViewModelStoreOwner,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Function0<PadHintsViewModel> {
    /**
     * Null is passed for parameters, so the Koin definition must build PadHintsViewModel without
     * any; repeat calls reuse the owner's instance.
     */
    override fun invoke(): PadHintsViewModel =
        owner.getViewModel(
            null,
            PadHintsViewModel::class,
            null
        )
}
