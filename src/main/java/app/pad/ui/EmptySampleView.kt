/*
 * Shows a one-shot sample pad whose progress animation and background fade both run for the
 * sample's duration. updateState drives both of them from the state's ordinal. The fade animator's
 * update callback writes the same alpha to the background and border views, which the base class
 * reaches through the three view getters. showPlayAnimation and hidePlayAnimation pause and resume
 * both animations and toggle resumeBlocked on the animation view, while window detach and attach
 * pause and resume only the fade.
 */
package app.pad.ui

import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import app.elbenia.model.Sample
import app.ui.binding.SampleOneShotBinding

@SuppressLint("ViewConstructor")
internal class EmptySampleView(
    sample: Sample,
    context: Context,
) : PadSampleBaseView(sample, context), ValueAnimator.AnimatorUpdateListener {
    private val binding: SampleOneShotBinding =
        SampleOneShotBinding.inflate(LayoutInflater.from(context), this)

    private val fadeAnimator: ValueAnimator = ValueAnimator.ofFloat(
        1.0f,
        0.2f,
    ).apply {
        interpolator = LinearInterpolator()
        addUpdateListener(this@EmptySampleView)
        duration = 1000L
    }

    init {
        super.applyColors()

        // A missing duration falls back to 1000 ms. For example, a 250 ms sample fades from 1.0 to
        // 0.2 alpha in 250 ms, in step with its progress animation.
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

    override fun showPlayAnimation() {
        if (fadeAnimator.isRunning) {
            fadeAnimator.pause()
        }
        // Only a running animator is paused, so hidePlayAnimation can later use isPaused to tell
        // which ones to resume.
        if (binding.animationView.animator.isRunning) {
            binding.animationView.animator.pause()
        }
        binding.animationView.resumeBlocked = true
    }

    override fun hidePlayAnimation() {
        if (fadeAnimator.isPaused) {
            fadeAnimator.resume()
        }
        if (binding.animationView.animator.isPaused) {
            binding.animationView.animator.resume()
        }
        binding.animationView.resumeBlocked = false
    }

    override fun updateState(newState: CurrentSampleState?) {
        // Null states and a state equal to the last one are ignored, so a repeated state does not
        // restart the fade.
        if (newState == null || newState == mostRecentState) {
            return
        }

        // The first state ends the running animations, the second one starts them.
        when (newState.state.ordinal) {
            0 -> {
                if (binding.animationView.animator.isRunning) {
                    // end() jumps to the final value, so the update callback leaves the background
                    // and border at 0.2 alpha rather than wherever the fade had reached.
                    binding.animationView.animator.end()
                }
                if (fadeAnimator.isRunning) {
                    fadeAnimator.end()
                }
            }

            1 -> {
                binding.animationView.playAnimation()
                fadeAnimator.start()
            }
        }

        super.updateState(newState)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        vBackground.alpha = alpha
        vBorder.alpha = alpha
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
