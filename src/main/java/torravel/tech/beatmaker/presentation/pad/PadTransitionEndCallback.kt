/*
 * Adapts a lambda to Transition.TransitionListener, forwarding only the end event to it.
 */
package torravel.tech.beatmaker.presentation.pad

import android.transition.Transition

class PadTransitionEndCallback(
    private val onEnd: (Transition) -> Unit
) : Transition.TransitionListener {
    /**
     * The finished transition is passed to onEnd.
     */
    override fun onTransitionEnd(transition: Transition) = onEnd(transition)
    /**
     * Start, cancel, pause and resume are required by the interface and deliberately do nothing.
     */
    override fun onTransitionStart(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) = Unit
}
