/*
 * Supplies a TutorialViewModel from Koin, shared through the fragment's host activity rather than
 * the fragment itself, as a no-argument function.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.fragment.app.Fragment

import app.tutorial.TutorialViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// qualifier and parameters are accepted but not forwarded to the lookup
class PadFragmentScopeInjector(
    private val fragment: Fragment,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Function0<TutorialViewModel> {
    /**
     * Each call asks Koin again, but the activity's store hands back the same instance while that
     * activity lives.
     */
    override fun invoke(): TutorialViewModel =
        fragment.getSharedViewModel(null, TutorialViewModel::class, null)
}
