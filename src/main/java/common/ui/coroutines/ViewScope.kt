package common.ui.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** The scope of the fragment's view: what runs in it stops with the view (PadFragment). */
val Fragment.viewScope get() = viewLifecycleOwner.lifecycleScope
