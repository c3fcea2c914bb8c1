/*
 * Shows a looping sample pad with a title, a progress animation whose length comes from the beat
 * count, and two blinking background animations. updateState maps each new state to a title color,
 * starts or cancels the queued blink and the stopping blink, and starts or stops the progress
 * animation before handing the state to the base class. Both blink animators feed
 * onAnimationUpdate, which writes only the background alpha. updateState never leaves both blinks
 * running, because a state cannot be both QUEUED and STOPPING.
 */
package app.pad.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
import torravel.tech.beatmaker.presentation.pad.model.PadSectionUiMode
import app.elbenia.model.Sample
import app.ui.binding.SampleAnimationPanelBinding

@SuppressLint("ViewConstructor")
class FilledSampleView(
    sample: Sample,
    private val beatCount: Int,
    context: Context,
) : PadSampleBaseView(sample, context), ValueAnimator.AnimatorUpdateListener {
    private val binding: SampleAnimationPanelBinding =
        SampleAnimationPanelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Blinks the background between 0.6 and 0.2 alpha while the sample is queued. With 400 ms legs
     * and REVERSE mode, one full blink takes 800 ms and repeats until it is cancelled.
     */
    private val loopAnimator: ValueAnimator = ValueAnimator.ofFloat(
        0.6f,
        0.2f,
    ).apply {
        interpolator = LinearInterpolator()
        addUpdateListener(this@FilledSampleView)
        duration = 400L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    /**
     * Uses the same rhythm as the queued blink but starts from full alpha, and runs while the
     * sample is stopping.
     */
    private val stopAnimator: ValueAnimator = ValueAnimator.ofFloat(
        1.0f,
        0.2f,
    ).apply {
        interpolator = LinearInterpolator()
        addUpdateListener(this@FilledSampleView)
        duration = 400L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    init {
        super.applyColors()

        binding.animationView.setSampleColor(sampleColor)
        // The value passed grows with the beat count: 4 beats gives 32 and 16 beats gives 128.
        binding.animationView.setDuration(beatCount * 8L)
        binding.titleText.apply {
            text = sample.sampleType
            setTextColor(sampleColor)
        }
    }

    override fun getVBackground(): View =
        binding.firstView

    override fun getVBorder(): View =
        binding.secondView

    override fun getVRipple(): View =
        binding.rippleView

    override fun showPlayAnimation() {
        val animationView = binding.animationView
        if (animationView.animator.isRunning) {
            animationView.animator.pause()
        }
        // Only the progress animation is paused here, so the blink animators keep running.
        animationView.resumeBlocked = true
    }

    override fun hidePlayAnimation() {
        val animationView = binding.animationView
        if (animationView.animator.isPaused) {
            animationView.animator.resume()
        }
        animationView.resumeBlocked = false
    }

    override fun updateState(newState: CurrentSampleState?) {
        if (newState == null || newState == mostRecentState) {
            return
        }
        // The second and fourth states use the selected text color, all others the sample color.
        binding.titleText.setTextColor(
            when (newState.state.ordinal) {
                1, 3 ->
                    selectedTextColor
                else ->
                    sampleColor
            },
        )

        // Blink the background while the sample is queued or stopping.
        if (newState.state == SampleState.QUEUED && !loopAnimator.isRunning) {
            // The isRunning guard keeps a changed state object that is still QUEUED from
            // restarting the blink at 0.6.
            loopAnimator.start()
        } else if (newState.state != SampleState.QUEUED && loopAnimator.isRunning) {
            // cancel() stops at the current value, so the background keeps whatever alpha the
            // blink had reached until something else sets it.
            loopAnimator.cancel()
        }
        if (newState.state == SampleState.STOPPING && !stopAnimator.isRunning) {
            stopAnimator.start()
        } else if (newState.state != SampleState.STOPPING && stopAnimator.isRunning) {
            stopAnimator.cancel()
        }

        // The first state stops the progress animation, the second one starts it.
        when (newState.state.ordinal) {
            0 -> {
                binding.animationView.stopAnimation()
            }
            1 -> {
                binding.animationView.playAnimation()
            }
        }

        super.updateState(newState)
    }

    override fun applyUiMode(uiMode: PadSectionUiMode) {
        super.applyUiMode(uiMode)
        // In FX mode the title shrinks to 71 percent on both axes, and every other mode restores
        // full size.
        val ratio = when (uiMode) {
            PadSectionUiMode.FX -> 0.71f
            else -> 1.0f
        }
        binding.titleText.scaleX = ratio
        binding.titleText.scaleY = ratio
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        vBackground.alpha = animation.animatedValue as Float
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loopAnimator.isPaused) {
            loopAnimator.resume()
        }
        if (stopAnimator.isPaused) {
            stopAnimator.resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (loopAnimator.isRunning) {
            loopAnimator.pause()
        }
        if (stopAnimator.isRunning) {
            stopAnimator.pause()
        }
    }
}
