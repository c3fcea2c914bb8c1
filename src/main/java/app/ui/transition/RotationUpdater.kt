/*
 * Copies each frame's animated value into a view's rotation; the animator must produce Float
 * values, in degrees.
 */
package app.ui.transition

import android.animation.ValueAnimator
import android.view.View

class RotationUpdater(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.rotation = animator.animatedValue as Float
    }

}
