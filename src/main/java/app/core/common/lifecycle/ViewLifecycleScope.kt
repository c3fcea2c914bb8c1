package app.core.common.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import app.util.ViewUtils

/** The view lifecycle's scope under the name the Kotlin fragments import; it is ViewUtils'. */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope get() = ViewUtils.viewLifecycleScope(this)
