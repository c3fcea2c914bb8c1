/*
 * Sets a tutorial view's hiddenPaint alpha to the animated Float times 255, truncated, so 1 gives
 * 255, then triggers a redraw.
 */
package app.ui.tutorial2

import torravel.tech.beatmaker.widgets.TutorialView
import android.animation.ValueAnimator

class TutorialPaintFadeUpdater2(private val tutorialView: TutorialView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        tutorialView.hiddenPaint.alpha = ((anim.animatedValue as Float) * 255).toInt()
        tutorialView.invalidate()
    }
}
