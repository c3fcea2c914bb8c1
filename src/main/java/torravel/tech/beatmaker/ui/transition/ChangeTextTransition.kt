/*
 * Cross-fades a TextView's text during a transition. Both capture passes store the current text
 * under one key. createAnimator then builds a single animator that fades the old text out, swaps
 * in the new text, and fades it back in.
 */
package torravel.tech.beatmaker.ui.transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import android.widget.TextView

/**
 * A TextView's text change (PadFragment's FX mode): the old text fades out, the new one
 * fades in.
 */
class ChangeTextTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) = capture(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = capture(transitionValues)

    private fun capture(values: TransitionValues) {
        val view = values.view as? TextView ?: return
        values.values[TEXT] = view.text
    }

    /**
     * It returns null, meaning no animation, when the end view is not a TextView, when either text
     * is missing, or when both texts read the same.
     */
    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        val view = endValues?.view as? TextView ?: return null
        val start = startValues?.values?.get(TEXT) as? CharSequence ?: return null
        val end = endValues.values[TEXT] as? CharSequence ?: return null
        if (start.toString() == end.toString()) return null
        // When the animator is built, the view already shows the end text, so it is set back to
        // the start text for the first half.
        view.text = start
        // The range 0 to 2 runs as two halves: at 0.5 the old text has alpha 0.5, at 1 the text
        // switches, at 1.5 the new text has alpha 0.5, and at 2 it is fully shown.
        return ValueAnimator.ofFloat(0f, 2f).apply {
            addUpdateListener {
                val fraction = it.animatedValue as Float
                // The identity check means the end text is set only once and not on every later
                // frame.
                if (fraction >= 1f && view.text !== end) view.text = end
                view.alpha = if (fraction < 1f) 1f - fraction else fraction - 1f
            }
        }
    }

    private companion object {
        /**
         * The key carries a prefix so it does not clash with other transitions' entries in the
         * same values map.
         */
        const val TEXT = "torravel:ChangeTextTransition:text"
    }
}
