/*
 * A circular ring cut into eight dashes; during playback a highlight steps around it one 45°
 * section at a time, with the highlighted dashes and a dot fading in and out at each section
 * boundary. An endless linear animator runs from 0 to 8, and onAnimationUpdate splits each value
 * into a section index and a pulse alpha that onDraw uses to rotate a clipped wedge and the dot
 * into place. updateLayout builds the ring geometry, the shared dash pattern and the wedge path
 * from the measured size, and caches the content size to skip repeated work. setClipBounds scales
 * drawing relative to that cached size. Visibility and focus changes pause the animator and later
 * resume it unless resumeBlocked is set, and detaching cancels it.
 */
package torravel.tech.beatmaker.presentation.pad.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.withClip
import androidx.core.graphics.withRotation
import app.common.dpToPx
import app.common.dpToPxFloat
import tech.torravel.groovyloops.R
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.min

class SampleSectionsAnimationView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, -1),
    ValueAnimator.AnimatorUpdateListener {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.BEVEL
        alpha = TRACK_ALPHA
    }

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.eggshell)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.BEVEL
        // SOLID blur keeps the stroke opaque and adds a glow outside it.
        maskFilter = BlurMaskFilter(
            2f.dpToPxFloat,
            BlurMaskFilter.Blur.SOLID
        )
    }

    private val dotPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        style = Paint.Style.FILL
        maskFilter = BlurMaskFilter(
            2f.dpToPxFloat,
            BlurMaskFilter.Blur.NORMAL
        )
    }

    /**
     * Wedge covering one section, used as a clip so only that part of the highlighted ring shows.
     */
    private val sectorPath = Path()

    /**
     * Restarts endlessly over 0..8, so with the 8000 ms default each section lasts one second.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat().apply {
        interpolator = LinearInterpolator()
        addUpdateListener(this@SampleSectionsAnimationView)
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        duration = 8000L
    }

    private var ringRadius: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    private var dotCenterX: Float = 0f
    private var dotCenterY: Float = 0f
    private var dotRadius: Float = 0f

    /**
     * Paired with the ringRadius check, this lets the first layout run even at the default size.
     */
    private var cachedSize: Int = DEFAULT_SIZE
    /**
     * Null means drawing is not scaled.
     */
    private var clipScale: Float? = null

    private var pulseAlpha: Int = 0
    /**
     * Stays null until the first update, so onDraw draws only the track before playback.
     */
    private var sectionIndex: Int? = null

    private var sampleColor: Int = Color.WHITE

    var resumeBlocked: Boolean = false

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val (viewWidth, viewHeight) = when {
            widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY -> {
                widthSize to heightSize
            }
            widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY -> {
                // A loose width takes the height, keeping the view square.
                heightSize to heightSize
            }
            widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY -> {
                widthSize to widthSize
            }
            else -> {
                DEFAULT_SIZE to DEFAULT_SIZE
            }
        }

        setMeasuredDimension(viewWidth, viewHeight)
        updateLayout(viewWidth, viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // Scales about the origin, so smaller content shrinks toward the top-left corner.
        clipScale?.let { scale ->
            canvas.scale(scale, scale, 0f, 0f)
        }

        canvas.drawCircle(centerX, centerY, ringRadius, trackPaint)

        val sectionAngle = sectionIndex?.times(DELTA_BETWEEN_SECTIONS) ?: return
        // Section index 3 rotates the wedge by 135°, exposing only the dashes of that section.
        canvas.withRotation(sectionAngle, centerX, centerY) {
            withClip(sectorPath) {
                ringPaint.alpha = pulseAlpha
                canvas.drawCircle(centerX, centerY, ringRadius, ringPaint)
            }
        }

        // The extra 22.5° moves the dot from the wedge's start edge to its middle.
        canvas.withRotation(sectionAngle + ANGLE_SHIFT_BETWEEN_SECTIONS, centerX, centerY) {
            dotPaint.alpha = pulseAlpha
            canvas.drawCircle(dotCenterX, dotCenterY, dotRadius, dotPaint)
        }
    }

    private fun updateLayout(measuredWidth: Int, measuredHeight: Int) {
        if (measuredWidth == 0 || measuredHeight == 0) return
        val contentSize = min(measuredWidth, measuredHeight)

        // Skip rebuilding when the size is unchanged and geometry already exists.
        if (contentSize == cachedSize && ringRadius != 0f) return
        cachedSize = contentSize

        // With contentSize 100: line width 20, dot radius 8.5, ringRadius 40, and the dot sits 10
        // px below the top, on the stroke.
        val ringLineWidth = contentSize * 0.2f
        dotRadius = contentSize * 0.085f

        centerX = measuredWidth / 2f
        dotCenterX = centerX

        dotCenterY = ringLineWidth / 2

        ringRadius = (contentSize - ringLineWidth) / 2

        centerY = measuredHeight / 2f

        // eight dashed sections along the ring circumference
        val segment = (ringRadius * (2 * PI)).toFloat() / 8
        // With ringRadius 40: segment ≈ 31.4, gap ≈ 14.8, dash ≈ 16.7, phase ≈ -6.3.
        val gap = segment * 0.47f
        val dashPathEffect = DashPathEffect(
            floatArrayOf(segment - gap, gap),
            dotRadius - gap
        )

        trackPaint.strokeWidth = ringLineWidth
        trackPaint.pathEffect = dashPathEffect

        // The highlight shares the track's dash pattern so its dashes overlay the track exactly.
        ringPaint.strokeWidth = ringLineWidth
        ringPaint.pathEffect = dashPathEffect

        // Centre to top, then a 45° clockwise arc from 270° (top) on the view's oval, then back to
        // the centre.
        sectorPath.reset()
        with(sectorPath) {
            moveTo(centerX, centerY)
            lineTo(centerX, 0f)
            arcTo(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), 270f, 45f, false)
            close()
        }
    }

    fun setSampleColor(@ColorInt color: Int) {
        sampleColor = color
        if (!animator.isRunning) {
            applyTrackColor(sampleColor)
            invalidate()
        }
    }

    fun setDuration(duration: Long) {
        if (animator.isRunning) return
        animator.setDuration(duration)
    }

    fun applyTrackColor(@ColorInt color: Int) {
        trackPaint.color = color
        // Alpha is reapplied because setting the colour replaces it.
        trackPaint.alpha = TRACK_ALPHA
    }

    fun playAnimation() {
        applyTrackColor(Color.BLACK)

        // The track darkens even on a repeat call, but a running sweep is not restarted.
        if (animator.isRunning) return

        // One unit per section; the integer part is the section index.
        animator.setFloatValues(0f, 8f)
        animator.start()
    }

    /** Cancels the ring and gives the track back its sample colour. */
    fun stopAnimation() {
        if (animator.isRunning) {
            animator.cancel()
        }
        applyTrackColor(sampleColor)
        invalidate()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // The fractional part is the progress within the section: value 3.035 gives section 3,
        // alpha 0.5 and pulse 127, while 3.96 gives alpha ≈ 0.571 and pulse 145.
        val animationProgress = value - floor(value)
        val alphaProgress = when {
            animationProgress <= 0.07f -> {
                (animationProgress * 100) / 7
            }
            animationProgress >= 0.93f -> {
                ((1f - animationProgress) * 100) / 7
            }
            else -> {
                1f
            }
        }

        // A value of exactly 8 gives index 8, a 360° rotation that looks the same as section 0.
        sectionIndex = value.toInt()
        pulseAlpha = (255 * alphaProgress).toInt()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (animator.isRunning) {
            animator.cancel()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout(w, h)
    }

    override fun setClipBounds(clipBounds: Rect?) {
        super.setClipBounds(clipBounds)

        // A 14 x 14 clip with cachedSize 28 scales drawing by 0.5, and a null clip removes
        // scaling.
        clipScale = clipBounds?.run {
            val contentSize = min(right, bottom)
            contentSize.toFloat() / cachedSize
        }
        invalidate()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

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
         * Evaluates to 102.
         */
        private const val TRACK_ALPHA = (255 * 0.4f).toInt()
        /**
         * 360° split across eight sections.
         */
        private const val DELTA_BETWEEN_SECTIONS = 45f
        private const val ANGLE_SHIFT_BETWEEN_SECTIONS = 22.5f

        private val DEFAULT_SIZE = 28.dpToPx
    }
}
