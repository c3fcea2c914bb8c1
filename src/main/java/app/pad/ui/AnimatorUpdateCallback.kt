/*
 * Wraps a Kotlin lambda as a ValueAnimator update listener, passing each frame's animated value
 * cast to Float.
 */
package app.pad.ui

import android.animation.ValueAnimator

class AnimatorUpdateCallback(
    private val onUpdate: (Float) -> Unit,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        onUpdate(animation.animatedValue as Float)
    }
}
