/*
 * Supplies a PadRecordingViewModel from Koin through the given ViewModelStoreOwner, wrapped as a
 * no-argument function for deferred lookup.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.lifecycle.ViewModelStoreOwner

import app.pad.viewmodels.PadRecordingViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// the qualifier is accepted but not forwarded to the lookup
class PadViewModelInjectorW(
    private val owner: ViewModelStoreOwner,
    qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<PadRecordingViewModel> {
    /**
     * No qualifier is used; parameters are applied only on first creation, and repeat calls on the
     * same owner return the cached view model.
     */
    override fun invoke(): PadRecordingViewModel =
        owner.getViewModel(
            null,
            PadRecordingViewModel::class,
            parameters
        )
}
