/*
 * A horizontal progress bar that plays a single left-to-right sweep: a rounded track line, with a
 * progress line and a blurred dot that follow the animator's current x. Measuring fixes the view
 * size, and updateLayout derives the stroke width, dot radius and both endpoints from it.
 * playAnimation dims the track and starts the animator between those endpoints, and each update
 * stores animatedX and invalidates so that onDraw can paint it. The animator pauses when the view
 * is hidden or the window loses focus, resumes afterwards unless resumeBlocked is set, and is
 * cancelled on detach.
 */
package torravel.tech.beatmaker.presentation.pad.views

import app.pad.ui.OneShotAnimationListener
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import app.common.dpToPx

class SampleOneShotAnimationView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, -1),
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Paint for the full-length line; it holds sampleColor at rest and translucent black during
     * playback.
     */
    @JvmField val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.BEVEL
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.BEVEL
    }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        maskFilter = BlurMaskFilter(
            8.dpToPx.toFloat(),
            BlurMaskFilter.Blur.NORMAL
        )
    }

    /**
     * Created with no values, because playAnimation supplies the endpoints once layout has
     * computed them; the 1000 ms default can be replaced by setDuration while idle.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat().apply {
        interpolator = LinearInterpolator()
        addUpdateListener(this@SampleOneShotAnimationView)
        duration = 1000L
        addListener(OneShotAnimationListener(this@SampleOneShotAnimationView))
    }

    @JvmField var startX: Float = 0f
    private var endX: Float = 0f
    private var centerY: Float = 0f
    private var dotRadius: Float = 0f
    /**
     * Current x of the progress head, written by onAnimationUpdate and read by onDraw.
     */
    @JvmField var animatedX = 0F

    @JvmField var sampleColor: Int = Color.WHITE

    /**
     * When true, regaining visibility or focus leaves a paused animator paused; pausing still
     * happens.
     */
    var resumeBlocked: Boolean = false

    init {
        // Software layer so the blur mask filter on the dot renders, since hardware-accelerated
        // canvases ignore mask filters on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Example: an exact width of 200 px with a loose height measures 200 x 34, because 200 *
        // 0.17 = 34.
        val (viewWidth, viewHeight) = when {
            widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY -> {
                widthSize to heightSize
            }
            widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY -> {
                DEFAULT_WIDTH to heightSize
            }
            widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY -> {
                widthSize to (widthSize * 0.17f).toInt()
            }
            else -> {
                DEFAULT_WIDTH to DEFAULT_HEIGHT
            }
        }

        setMeasuredDimension(viewWidth, viewHeight)
        updateLayout(viewWidth, viewHeight)
    }

    private fun updateLayout(measuredWidth: Int, measuredHeight: Int) {
        // Zero sizes leave the previous geometry in place.
        if (measuredWidth == 0 || measuredHeight == 0) return

        // With height 34: stroke 13.6, dot radius 10.2, centerY 17, startX 13.6 and endX 186.4 for
        // a width of 200, so the round caps stay inside the view.
        val strokeWidth = measuredHeight * 0.4f
        dotRadius = measuredHeight * 0.3f
        centerY = measuredHeight / 2f
        startX = strokeWidth
        endX = measuredWidth - strokeWidth

        trackPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth

        // Replaces the 8 dp initial blur with one scaled to the height; the guard above keeps the
        // radius above zero.
        dotPaint.maskFilter = BlurMaskFilter(
            measuredHeight * 0.2f,
            BlurMaskFilter.Blur.NORMAL
        )
    }

    fun setSampleColor(@ColorInt color: Int) {
        sampleColor = color
        // While playing, the track keeps its dim playback colour and the new colour is only
        // stored.
        if (!animator.isRunning) {
            trackPaint.color = sampleColor
            invalidate()
        }
    }

    fun setDuration(duration: Long) {
        // Duration changes are ignored mid-run.
        if (animator.isRunning) return
        animator.setDuration(duration)
    }

    fun playAnimation() {
        // Colour is set before alpha because setting the colour also replaces the alpha; 255 * 0.4
        // gives 102.
        trackPaint.color = Color.BLACK
        trackPaint.alpha = (255 * 0.4f).toInt()

        // Endpoints are read at call time, so they reflect the most recent layout.
        animator.setFloatValues(startX, endX)
        animator.start()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        //schedules canvas to be redrawn
        animatedX = animation.animatedValue as Float
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (animator.isRunning) {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(startX, centerY, endX, centerY, trackPaint)
        // The progress line and dot appear only while the animator runs, so an idle view shows
        // only the track.
        if (!animator.isRunning) {
            return
        }

        canvas.drawLine(startX, centerY, animatedX, centerY, progressPaint)
        canvas.drawCircle(animatedX, centerY, dotRadius, dotPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout(w, h)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Resume only a paused animator and pause only a running one, so repeated events are
        // harmless.
        if (visibility == VISIBLE && animator.isPaused && !resumeBlocked) {
            animator.resume()
        } else if (visibility != VISIBLE && animator.isRunning) {
            animator.pause()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus && animator.isPaused && !resumeBlocked) {
            animator.resume()
        } else if (!hasWindowFocus && animator.isRunning) {
            animator.pause()
        }
    }

    private companion object {
        /**
         * Fallback sizes for dimensions that the parent does not fix.
         */
        private val DEFAULT_WIDTH = 40.dpToPx
        private val DEFAULT_HEIGHT = 5.dpToPx
    }
}
