/*
 * Scrolls the pad back to its left edge when the watched animation is cancelled, and does nothing
 * on start, end or repeat.
 */
package app.pad.controls

import torravel.tech.beatmaker.presentation.pad.PadFragment
import android.animation.Animator

internal class TutorialAnimatorListener(private val fragment: PadFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) {
        fragment.binding.padScroll.scrollX = 0
    }

    override fun onAnimationStart(animator: Animator) = Unit
}
