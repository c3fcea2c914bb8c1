package torravel.tech.beatmaker.databinding

/** PadFragment's name for the pad screen's binding; the Java controls name it app.ui.binding.PadFragmentBinding. */
typealias FragmentPadBinding = app.ui.binding.PadFragmentBinding
