/*
 * Fades a hint view's paint by mapping an animated Float from 0 to 1 onto alpha 0 to 255; for
 * example, 0.5 gives 127.
 */
package app.ui.tutorial2

import torravel.tech.beatmaker.widgets.HintHighlightView
import android.animation.ValueAnimator

class HintPaintAlphaListener(private val hintView: HintHighlightView) :
    (ValueAnimator) -> Unit {
    override fun invoke(anim: ValueAnimator) {
        hintView.paint.alpha = ((anim.animatedValue as Float) * 255).toInt()
        hintView.invalidate()
    }
}
