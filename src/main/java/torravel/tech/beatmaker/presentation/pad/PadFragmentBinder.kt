/*
 * Wraps a fragment's root view in PadFragmentBinding; requireView throws before the view exists.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.fragment.app.Fragment

import app.ui.binding.PadFragmentBinding

class PadFragmentBinder : Function1<Fragment, PadFragmentBinding> {
    override fun invoke(fragment: Fragment) = PadFragmentBinding.bind(fragment.requireView())
}
