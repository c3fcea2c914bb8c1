/*
 * Lays out a grid of pad rows from an inflated layout and sets every pad in six section rows to a
 * height given by the caller. It also plays a staggered blink across the pads. The constructor
 * sizes the pads through the same binding that playWelcomeAnimation later animates, and completion
 * is reported through a callback once the whole set of blinks has ended.
 */
package app.ui.tutorial2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.ui.binding.PadWelcomeBinding

class PadWelcomeView : ConstraintLayout {
    private val binding: PadWelcomeBinding
    /**
     * Pad height in pixels, applied to each child of the six section rows.
     */
    private val rowHeight: Int

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0, rowHeight: Int
    ) : super(context, attrs, defStyleAttr) {
        this.rowHeight = rowHeight
        // Passing this view as the parent attaches the layout's views directly to this
        // ConstraintLayout.
        binding = PadWelcomeBinding.inflate(LayoutInflater.from(context), this)
        val llASection1Row = binding.llASection1Row
        val llASection2Row = binding.llASection2Row
        val llASection3Row = binding.llASection3Row
        val llASection4Row = binding.llASection4Row
        val llCSection = binding.llCSection
        val llDSection = binding.llDSection
        listOf(
            llCSection,
            llASection1Row,
            llASection2Row,
            llASection3Row,
            llASection4Row,
            llDSection
        ).forEach {
            // Each pad's params are fetched, changed and set back, because reassigning
            // layoutParams requests a new layout, which editing the object alone would not.
            it.children.forEach {
                val padLayoutParams = it.layoutParams
                padLayoutParams.height=rowHeight
                it.layoutParams = padLayoutParams
            }
        }
    }

    fun playWelcomeAnimation(endCallback: () -> Unit) {
        AnimatorSet().apply {
            // Delays step by 105 ms. The C row runs from c4 to c1, then the A grid sweeps
            // diagonally because each row starts 105 ms after the one above it, and finally the D
            // row runs from d4 to d1.
            playTogether(
                createBlinkAnimator(binding.c4, 0f),
                createBlinkAnimator(binding.c3, 105f),
                createBlinkAnimator(binding.c2, 210f),
                createBlinkAnimator(binding.c1, 315f),

                createBlinkAnimator(binding.a1, 420f),
                createBlinkAnimator(binding.a2, 525f),
                createBlinkAnimator(binding.a3, 630f),
                createBlinkAnimator(binding.a4, 735f),
                createBlinkAnimator(binding.a5, 525f),
                createBlinkAnimator(binding.a6, 630f),
                createBlinkAnimator(binding.a7, 735f),
                createBlinkAnimator(binding.a8, 840f),
                createBlinkAnimator(binding.a9, 630f),
                createBlinkAnimator(binding.a10, 735f),
                createBlinkAnimator(binding.a11, 840f),
                createBlinkAnimator(binding.a12, 945f),
                createBlinkAnimator(binding.a13, 735f),
                createBlinkAnimator(binding.a14, 840f),
                createBlinkAnimator(binding.a15, 945f),
                createBlinkAnimator(binding.a16, 1050f),

                createBlinkAnimator(binding.d4, 1155f),
                createBlinkAnimator(binding.d3, 1260f),
                createBlinkAnimator(binding.d2, 1365f),
                createBlinkAnimator(binding.d1, 1470f)
            )
            // The set ends when its last blink finishes: d1 starts at 1470 ms and runs 350 ms, so
            // the callback fires after about 1820 ms.
            addListener(EndListener(endCallback))
        }.start()
    }

    /**
     * Each blink fades its view from invisible to fully opaque and back over 350 ms, leaving the
     * pad at alpha 0.
     */
    private fun createBlinkAnimator(view: View, delay: Float) =
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f).setDuration(350).apply {
            startDelay = delay.toLong()
        }

    /**
     * Forwards only the end event to the callback; start, cancel and repeat events are ignored.
     */
    private class EndListener(private val endCallback: () -> Unit) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            endCallback()
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }
}
