/*
 * Supplies a PadViewModel from Koin, kept in the given ViewModelStoreOwner's store, through a
 * no-argument function.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.lifecycle.ViewModelStoreOwner

import app.pad.viewmodels.PadViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// the qualifier is accepted but not forwarded to the lookup
class PadViewModelInjectorY(
    private val owner: ViewModelStoreOwner,
    qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<PadViewModel> {
    /**
     * The stored parameters take effect only when the view model is first created for this owner;
     * later calls reuse it.
     */
    override fun invoke(): PadViewModel =
        owner.getViewModel(
            null,
            PadViewModel::class,
            parameters
        )
}
