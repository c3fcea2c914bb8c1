/*
 * Copies each frame's animated value into a tutorial view's background, so the animator must yield
 * Int colors, such as from an ARGB animator.
 */
package app.ui.tutorial2

import torravel.tech.beatmaker.widgets.TutorialView
import android.animation.ValueAnimator

class TutorialBackgroundUpdater(private val tutorialView: TutorialView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        tutorialView.setBackgroundColor(anim.animatedValue as Int)
    }
}
