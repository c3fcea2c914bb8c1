/*
 * Draws one looping sample pad in a lesson and restyles it each time updateState gets a new
 * LessonCurrentSampleState. START and WAIT_N_TAP swap the sample label and looping ring for a step
 * caption and step progress ring, and a wait animator runs that ring until the tap deadline. Other
 * states show the label again and start or stop the looping ring. Two endless pulse animators fade
 * the background while the state is QUEUED or STOPPING, and they share this view as their update
 * listener. Running animators are paused when the view leaves the window and resumed when it
 * returns.
 */
package app.pad.ui

import torravel.tech.beatmaker.domain.model.LessonSampleState
import torravel.tech.beatmaker.presentation.pad.views.CircularProgressBar
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.lesson.result.LessonCurrentSampleState
import app.elbenia.model.Sample
import app.ui.binding.SampleSectionsBinding
import kotlin.jvm.internal.Ref
import tech.torravel.groovyloops.R

/**
 * The view is built only in code from a sample and an index, so it has no standard XML
 * constructors and the lint warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class LoopingSampleView(
    sample: Sample,
    private val sampleIndex: Int,
    context: Context,
) : LessonSampleBaseView(sample, context),
    ValueAnimator.AnimatorUpdateListener {

    /**
     * The two-argument inflate adds the layout's views directly into this view rather than
     * returning a detached root.
     */
    internal val binding = SampleSectionsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Swings between 0.6 and 0.2 over 400 ms and reverses without end, so one full pulse takes 800
     * ms; each frame reaches onAnimationUpdate, which sets the background alpha.
     */
    private val queuedAnimator = ValueAnimator.ofFloat(
        0.6f,
        0.2f
    ).apply {
        interpolator = LinearInterpolator()
        addUpdateListener(this@LoopingSampleView)
        duration = 400L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    /**
     * Countdown animator for the current WAIT_N_TAP update; it is replaced on each such update and
     * stays null until the first one.
     */
    private var waitAnimator: Animator? = null

    /**
     * Same pulse as queuedAnimator but it starts fully opaque, running from 1 down to 0.2, and is
     * used for STOPPING.
     */
    private val stoppingAnimator = ValueAnimator.ofFloat(
        1f,
        0.2f
    ).apply {
        interpolator = LinearInterpolator()
        addUpdateListener(this@LoopingSampleView)
        duration = 400L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    private var playingColor: Int = Color.WHITE

    init {
        applyColors()
        binding.vProgressLooping.setSampleColor(sampleColor)
        // The duration grows linearly with the index: index 3 passes 24 and index 0 passes 0.
        binding.vProgressLooping.setDuration(sampleIndex * 8L)
        binding.tvSampleType.text = sample.sampleType
        binding.tvSampleType.setTextColor(sampleColor)
        binding.lessonStepProgress.setThumbColor(sampleColor)
        binding.lessonStepText.setTextColor(sampleColor)
    }

    override fun updateState(state: LessonCurrentSampleState?) {
        // Null and an unchanged state are ignored, so identical updates neither restyle nor
        // restart animators. Every mostRecentState check below runs before super.updateState is
        // called at the end.
        if (state == null || state == mostRecentState) return
        playingColor = if (mostRecentState?.state == LessonSampleState.PLAYING) {
            ColorUtils.setAlphaComponent(selectedTextColor, 204)
        } else {
            Color.WHITE
        }
        // matched by position in LessonSampleState
        val color = when (state.state.ordinal) {
            1, 3 -> selectedTextColor
            5 -> {
                if (mostRecentState?.state == LessonSampleState.PLAYING) {
                    selectedTextColor
                } else {
                    sampleColor
                }
            }

            else -> sampleColor
        }
        // isInvisible hides the label and looping ring but keeps their layout space, so the pad
        // keeps its size while the step views show.
        if (state.state == LessonSampleState.START || state.state == LessonSampleState.WAIT_N_TAP) {
            binding.tvSampleType.isInvisible = true
            binding.vProgressLooping.isInvisible = true
            binding.lessonStepProgress.isVisible = true
            binding.lessonStepText.isVisible = true
            when {
                state.state == LessonSampleState.START -> {
                    binding.lessonStepText.setText(R.string.lesson_pad_action_start)
                    binding.lessonStepProgress.setProgress(0f)
                }

                else -> {
                    binding.lessonStepText.setText(R.string.lesson_pad_action_wait)
                    // The old countdown is cancelled first so only one animator drives the step
                    // ring.
                    waitAnimator?.cancel()
                    // A single white sector runs from tapFraction to the end of the ring.
                    binding.lessonStepProgress.setProgressSectors(
                        listOf(
                            CircularProgressBar.Sector(
                                state.tapFraction,
                                1f,
                                Color.WHITE,
                            )
                        )
                    )
                    val now = System.currentTimeMillis()
                    // Clamped at zero because ValueAnimator rejects a negative duration; a
                    // deadline 1,500 ms ahead gives a 1,500 ms run, and a deadline already passed
                    // gives a zero-length run.
                    val remainingTime = (state.clickDeadline - now).coerceAtLeast(0L)
                    // The listener is passed to AnimatorUpdateCallback below and gets each frame's
                    // value from 0 to 1, together with this view and the state.
                    val listener = LessonProgressListener(
                        view = this,
                        state = state,
                        progressRef = Ref.FloatRef(),
                    )
                    waitAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        interpolator = LinearInterpolator()
                        duration = remainingTime
                        addUpdateListener(AnimatorUpdateCallback(listener))
                    }
                    waitAnimator?.start()
                }
            }
            // After a PLAYING state, the caption uses selectedTextColor at alpha 204 of 255, the
            // thumb uses white at 153 and the track uses selectedTextColor at 102. Otherwise the
            // caption and thumb use sampleColor and the track is white at 51.
            binding.lessonStepText.setTextColor(
                if (mostRecentState?.state == LessonSampleState.PLAYING) {
                    ColorUtils.setAlphaComponent(selectedTextColor, 204)
                } else {
                    sampleColor
                }
            )
            binding.lessonStepProgress.setThumbColor(
                if (mostRecentState?.state == LessonSampleState.PLAYING) {
                    ColorUtils.setAlphaComponent(Color.WHITE, 153)
                } else {
                    sampleColor
                }
            )
            val trackColor = if (mostRecentState?.state == LessonSampleState.PLAYING) {
                selectedTextColor
            } else {
                Color.WHITE
            }
            val trackAlpha = if (mostRecentState?.state == LessonSampleState.PLAYING) {
                102
            } else {
                51
            }
            binding.lessonStepProgress.setTrackColor(
                ColorUtils.setAlphaComponent(
                    trackColor,
                    trackAlpha
                )
            )
        } else {
            // Setting isVisible to false removes the step views from layout (GONE), and the label
            // and looping ring come back.
            binding.lessonStepProgress.isVisible = false
            binding.lessonStepText.isVisible = false
            binding.tvSampleType.isVisible = true
            binding.vProgressLooping.isVisible = true
            binding.tvSampleType.setTextColor(color)
            // Only PLAYING and IDLE change the looping ring's animation; every other state leaves
            // it as it was.
            when (state.state) {
                LessonSampleState.PLAYING -> {
                    binding.vProgressLooping.playAnimation()
                }

                LessonSampleState.IDLE -> {
                    binding.vProgressLooping.stopAnimation()
                }

                else -> {}
            }
        }
        // Each pulse starts when its state is entered and is cancelled when the state is left. The
        // isRunning checks stop a later update that has the same state from restarting it
        // mid-cycle.
        if (state.state == LessonSampleState.QUEUED && !queuedAnimator.isRunning) {
            queuedAnimator.start()
        } else if (state.state != LessonSampleState.QUEUED && queuedAnimator.isRunning) {
            queuedAnimator.cancel()
        }
        if (state.state == LessonSampleState.STOPPING && !stoppingAnimator.isRunning) {
            stoppingAnimator.start()
        } else if (state.state != LessonSampleState.STOPPING && stoppingAnimator.isRunning) {
            stoppingAnimator.cancel()
        }
        // This call comes last, so the base class gets the new state only after this view has
        // finished restyling.
        super.updateState(state)
    }

    /**
     * These getters hand the base class the binding's background, border and ripple views.
     */
    override fun getVBackground(): View {
        return binding.vBackground
    }

    override fun getVBorder(): View {
        return binding.vBorder
    }

    override fun getVRipple(): View {
        return binding.vRipple
    }

    // background alpha pulse for the queued and stopping states
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Both pulse animators are built with ofFloat, so the cast holds.
        val alpha = animation.animatedValue as Float
        getVBackground().alpha = alpha
    }

    /**
     * Animators left paused by onDetachedFromWindow resume from where they stopped.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (queuedAnimator.isPaused) {
            queuedAnimator.resume()
        }
        if (stoppingAnimator.isPaused) {
            stoppingAnimator.resume()
        }
        if (waitAnimator?.isPaused == true) {
            waitAnimator?.resume()
        }
    }

    /**
     * Running animators are paused so they stop writing to the views while this view is off the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (queuedAnimator.isRunning) {
            queuedAnimator.pause()
        }
        if (stoppingAnimator.isRunning) {
            stoppingAnimator.pause()
        }
        if (waitAnimator?.isRunning == true) {
            waitAnimator?.pause()
        }
    }
}
