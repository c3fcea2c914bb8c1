/*
 * Shows a one-shot sample pad for lesson states, whose progress animation and background fade both
 * last for the sample's duration, defaulting to 1000 ms. updateState ignores null or repeated
 * states. Otherwise it ends both animations on ordinal 0 and starts them on ordinal 1, then passes
 * the state to the base class. The fade's update callback dims the background and border together
 * from 1.0 to 0.2, and window detach and attach pause and resume the fade.
 */
package app.pad.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import app.lesson.result.LessonCurrentSampleState
import app.elbenia.model.Sample
import app.ui.binding.SampleOneShotBinding

@SuppressLint("ViewConstructor")
class LessonOneShotSampleView(
    sample: Sample,
    context: Context,
) : LessonSampleBaseView(sample, context), ValueAnimator.AnimatorUpdateListener {
    private val binding: SampleOneShotBinding =
        SampleOneShotBinding.inflate(LayoutInflater.from(context), this)

    private val fadeAnimator: ValueAnimator = ValueAnimator.ofFloat(
        1.0f,
        0.2f,
    ).apply {
        interpolator = LinearInterpolator()
        addUpdateListener(this@LessonOneShotSampleView)
        duration = 1000L
    }

    init {
        applyColors()
        // For example, a 600 ms sample gives a 600 ms progress animation and a fade from 1.0 to
        // 0.2 over the same 600 ms.
        val duration = sample.duration ?: 1000L
        binding.animationView.setSampleColor(sampleColor)
        binding.animationView.setDuration(duration)
        fadeAnimator.duration = duration
    }

    override fun getVBackground(): View =
        binding.backgroundView

    override fun getVBorder(): View =
        binding.borderView

    override fun getVRipple(): View =
        binding.rippleView

    override fun updateState(newState: LessonCurrentSampleState?) {
        if (newState == null || newState == mostRecentState) {
            return
        }

        // The first state ends the running animations, the second one starts them.
        when (newState.state.ordinal) {
            0 -> {
                if (binding.animationView.animator.isRunning) {
                    binding.animationView.animator.end()
                }
                if (fadeAnimator.isRunning) {
                    fadeAnimator.end()
                }
            }

            1 -> {
                binding.animationView.playAnimation()
                // start() begins again from 1.0 even if a previous fade was still running.
                fadeAnimator.start()
            }
        }

        super.updateState(newState)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        vBackground.alpha = alpha
        // The border is set through the binding, which is the same view that getVBorder returns.
        binding.borderView.alpha = alpha
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fadeAnimator.isPaused) {
            fadeAnimator.resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (fadeAnimator.isRunning) {
            fadeAnimator.pause()
        }
    }
}
