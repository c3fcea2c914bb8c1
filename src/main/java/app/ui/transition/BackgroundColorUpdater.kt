/*
 * Each animation frame, paints a view's background with a color blended between two fixed ARGB
 * colors.
 */
package app.ui.transition

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View

class BackgroundColorUpdater(
    private val evaluator: ArgbEvaluator,
    private val startColor: Int,
    private val endColor: Int,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Blends by animatedFraction, ignoring the animator's own values: 0 gives startColor, 1
        // gives endColor.
        view.setBackgroundColor(
            evaluator.evaluate(
                animator.animatedFraction,
                startColor,
                endColor
            ) as Int
        )
    }

}
