/*
 * Records a view's solid background color before and after a scene change, then builds an animator
 * that moves between the two. The transition framework calls both capture methods, then
 * createAnimator. Both captures go through storeBackgroundColor, so both snapshots sit under the
 * one key that createAnimator reads. The animator only yields a 0-to-1 fraction;
 * BackgroundColorUpdater gets the evaluator, both colors and the end view.
 */
package torravel.tech.beatmaker.utils.transitions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.transition.Transition
import android.transition.TransitionValues
import android.util.AttributeSet
import android.view.ViewGroup
import app.ui.transition.BackgroundColorUpdater

/**
 * This is a simple transition for animating a background color of a view.
 * Usage:
 *
 *      val transition = BackgroundColorTransition()
 *      transition.addTarget(view)
 *
 *      TransitionManager.beginDelayedTransition(sceneRoot, transition)
 *
 * Note: The background of the view should be the [ColorDrawable].
 */
class BackgroundColorTransition : Transition {

    companion object {
        /**
         * Prefixed with the package and class so it cannot clash with keys other transitions put
         * in the same values map.
         */
        private const val BACKGROUND_COLOR = "torravel.tech.beatmaker:BackgroundColorTransition:background_color"

        /**
         * Returned from getTransitionProperties so the framework knows which captured key this
         * transition compares.
         */
        private val transitionProperties = arrayOf(BACKGROUND_COLOR)
    }

    constructor() : super()

    @Suppress("UNUSED")
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun captureStartValues(transitionValues: TransitionValues) {
        storeBackgroundColor(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        storeBackgroundColor(transitionValues)
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Animator? {
        // A missing snapshot means the view is absent from one of the scenes, so nothing is
        // animated.
        if (startValues == null || endValues == null) {
            return null
        }

        // Both snapshots must have stored a color; if a background was not a ColorDrawable the key
        // is absent and this cast throws.
        val startColor = startValues.values[BACKGROUND_COLOR] as Int
        val endColor = endValues.values[BACKGROUND_COLOR] as Int
        val view = endValues.view
        val argbEvaluator = ArgbEvaluator()

        // Animates a fraction rather than the colors themselves; ArgbEvaluator interpolates each
        // ARGB channel separately.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener(BackgroundColorUpdater(argbEvaluator, startColor, endColor, view))
        return valueAnimator
    }

    private fun storeBackgroundColor(transitionValues: TransitionValues) {
        val background = transitionValues.view.background
        // Any other drawable, or no background, stores nothing under the key.
        if (background != null && background is ColorDrawable) {
            transitionValues.values[BACKGROUND_COLOR] = background.color
        }
    }

    override fun getTransitionProperties(): Array<String> {
        return transitionProperties
    }
}
