package torravel.tech.beatmaker.databinding

/** PadFragment's name for the pad screen's binding (issue 7); the Java controls name it app.ui.binding.PadFragmentBinding. */
typealias FragmentPadBinding = app.ui.binding.PadFragmentBinding
