/*
 * Same shape as PadTransitionEndCallback: a lambda runs when a transition ends, and every other
 * listener event is ignored.
 */
package torravel.tech.beatmaker.presentation.pad

import android.transition.Transition

class PadTransitionEndCallbackAlt(
    private val onEnd: (Transition) -> Unit
) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) = onEnd(transition)
    /**
     * These four overrides exist only to satisfy the interface; they have no effect.
     */
    override fun onTransitionStart(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) = Unit
}
