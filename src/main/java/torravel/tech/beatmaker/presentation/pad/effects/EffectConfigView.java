/*
 * Draws a touch pad for an effect: a stack of dashed horizontal guide lines, a radial glow while
 * active, and a draggable thumb, and turns touches into EffectState messages on a channel.
 * onMeasure has to run before touches arrive, because it sets the center, the clamping ranges and
 * the guide line positions that moveThumbTo and onDraw read. A touch-down marks the view pressed
 * and sends Idle. Each down or move clamps the thumb inside the view, converts it to coordinates
 * from -1 to 1 and sends an Update, and up or cancel sends Stopped. While the locked flag is set,
 * the thumb and highlight stay visible after the finger lifts.
 */
package torravel.tech.beatmaker.presentation.pad.effects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui.effect.EffectState;
import app.ui.effect.EffectValueMapper;

import app.common.ViewExtensions;

import java.util.List;

import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.sequences.TakeWhileSequence;

import tech.torravel.groovyloops.R;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class EffectConfigView extends View {

    /**
     * Thumb radius in pixels, also the margin that keeps the whole thumb inside the view when it
     * is clamped.
     */
    public static final float thumbRadius = ViewExtensions.dpToPxFloat(12.0F);

    /**
     * Every state change is offered here; getConfigActions exposes it through receiveAsFlow, so
     * each value goes to a single collector.
     */
    public final Channel<EffectState> configActions = EffectConfigCalls.actionChannel(-2);

    public final Flow<EffectState> getConfigActions() {
        return FlowKt.receiveAsFlow(configActions);
    }

    public final Thumb thumb = new Thumb(thumbRadius);
    public final GridOverlay guides;

    // Dimensions

    public float centerX, centerY;
    public float rangeX, rangeY;
    public float thumbX, thumbY;
    /**
     * Thumb position scaled to -1..1 on each axis, with positive y upward; it survives
     * re-measuring, so the thumb keeps its relative spot.
     */
    public float normX, normY;

    /**
     * Pixel limits for the thumb center, set in onMeasure; before the first measure both are (0,
     * 0).
     */
    public Pair<Float, Float> xRange = new Pair<>(0f, 0f);
    public Pair<Float, Float> yRange = new Pair<>(0f, 0f);

    /**
     * While locked, releasing the touch leaves the thumb and the highlight visible.
     */
    public boolean locked;
    public boolean pressed;

    public EffectConfigView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        this.guides = new GridOverlay(context);
        this.setClipToOutline(true);
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;

        // Half the size minus the thumb radius: width 200 and radius 30 give centerX 100 and
        // rangeX 70, so the thumb center runs from 30 to 170.
        rangeX = (getMeasuredWidth() / 2f) - thumbRadius;
        rangeY = (getMeasuredHeight() / 2f) - thumbRadius;

        xRange = new Pair<>(thumbRadius, getMeasuredWidth() - thumbRadius);
        yRange = new Pair<>(thumbRadius, getMeasuredHeight() - thumbRadius);

        thumbX = centerX + (normX * rangeX);
        // Screen y grows downward, so normY is negated: normY 0.5 with centerY 100 and rangeY 70
        // puts the thumb at y 65.
        thumbY = centerY + (normY * -1f * rangeY);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        float width = measuredWidth;
        float height = measuredHeight;
        guides.width = width;
        guides.height = height;
        guides.centerX = width / 2f;
        guides.centerY = height / 2f;
        // The glow reaches 60% of the larger side, for example 120 for a 200 by 100 view.
        guides.gradientRadius = Math.max(width, height) * 0.6f;

        // Horizontal guide lines, one dash period apart, as long as they fit into the view
        Float firstLine = guides.halfDashWidth;
        kotlin.sequences.Sequence lineSequence;
        if (firstLine == null) {
            lineSequence = kotlin.sequences.SequencesKt.emptySequence();
        } else {
            // The first line sits at half a dash width, so its stroke, which is centered on that
            // y, begins exactly at the top edge.
            lineSequence = kotlin.sequences.SequencesKt.generateSequence(firstLine, new EffectValueMapper(guides));
        }
        guides.lines = kotlin.sequences.SequencesKt.toList(new TakeWhileSequence<Float>(lineSequence, value -> value < measuredHeight));

        // The shader fixes its center and radius when created, so it is rebuilt here on every
        // measure.
        guides.glowPaint.setShader(new RadialGradient(guides.centerX, guides.centerY, guides.gradientRadius,
            guides.gradientStart, guides.gradientEnd, Shader.TileMode.CLAMP));
    }

    public final void moveThumbTo(float touchX, float touchY) {
        // Clamping keeps the thumb fully inside: in the example above, a touch at x 10 becomes 30,
        // which gives normX (30 - 100) / 70 = -1.
        thumbX = RangesKt.coerceIn(touchX, (float) xRange.getFirst(), (float) xRange.getSecond());
        thumbY = RangesKt.coerceIn(touchY, (float) yRange.getFirst(), (float) yRange.getSecond());

        normX = (thumbX - centerX) / rangeX;
        normY = ((thumbY - centerY) / rangeY) * -1f;

        EffectConfigCalls.offerAction(configActions, new EffectState.Update(normX, normY));

        invalidate();
    }

    public final void setPressedState(boolean pressed) {
        // The message goes out before the flags change. This method does not redraw, so
        // onTouchEvent follows it with moveThumbTo or invalidate.
        EffectConfigCalls.offerAction(configActions, pressed ? EffectState.Idle.INSTANCE : EffectState.Stopped.INSTANCE);

        this.pressed = pressed;

        thumb.visible = pressed || locked;
        guides.setHighlighted(pressed || locked);
    }

    public final void setEffectLocked(boolean locked) {
        this.locked = locked;

        // Unlocking hides things only when no finger is down; locking changes nothing visible
        // until the next press and release.
        if (!locked && !pressed) {
            thumb.visible = false;
            guides.setHighlighted(false);
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Lines come first so the multiply glow blends over them, and the thumb is drawn last on
        // top.
        for (float line : guides.lines) {
            canvas.drawLine(0f, line, guides.width, line, guides.linePaint);
        }

        if (guides.highlighted) {
            canvas.drawCircle(guides.centerX, guides.centerY, guides.gradientRadius, guides.glowPaint);
        }

        if (thumb.visible) {
            canvas.drawCircle(thumbX, thumbY, thumb.radius, thumb.fillPaint);
            canvas.drawCircle(thumbX, thumbY, thumb.glowRadius, thumb.glowPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move fall through to moveThumbTo. Up and cancel clear the pressed state. Any other action
        // is consumed without change.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Pressing first sends Idle ahead of the Update that moveThumbTo sends below.
            setPressedState(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPressedState(false);
            invalidate();
            return true;
        } else if (action != MotionEvent.ACTION_MOVE) {
            return true;
        }

        // Down and move both drag the thumb to the touch point
        moveThumbTo(event.getX(), event.getY());
        return true;
    }

    /**
     * Drawn as a translucent disc at the full radius with an opaque inner disc at 60% of it, for
     * example 18 for a radius of 30.
     */
    public static final class Thumb {

        public boolean visible;
        public final float radius;
        public final float glowRadius;
        public final Paint fillPaint;
        public final Paint glowPaint;

        public Thumb(float radius) {
            this.radius = radius;
            glowRadius = radius * 0.6f;

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(-1);
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(51);
            fillPaint = paint;

            // A copy of the fill paint, so color and anti-aliasing are shared and only the alpha
            // differs.
            glowPaint = new Paint(fillPaint);
            glowPaint.setAlpha(255);
        }
    }

    /**
     * Guide-line and glow settings, plus the size values that EffectConfigView.onMeasure writes
     * into it.
     */
    public static final class GridOverlay {

        public boolean highlighted;

        public final int lineColor;
        public final int activeColor;

        public final int gradientStart;
        public final int gradientEnd;

        public final float dashWidth;
        public final float dashGap;
        public final float halfDashWidth;
        /**
         * Dash plus gap, the length of one repeat of the pattern given to linePaint.
         */
        public final float dashPeriod;

        public List<Float> lines;

        public final Paint linePaint;
        public final Paint glowPaint;

        public float width, height;
        public float centerX, centerY;
        public float gradientRadius;

        public GridOverlay(Context context) {
            lineColor = ViewExtensions.getCompatColor(context, R.color.jumbo);
            activeColor = -1;

            gradientStart = ViewExtensions.getCompatColor(context, R.color.effect_active_gradient_start);
            gradientEnd = ViewExtensions.getCompatColor(context, R.color.effect_active_gradient_end);

            dashWidth = ViewExtensions.dpToPxFloat(1.8f);
            dashGap = ViewExtensions.dpToPxFloat(3.3f);
            halfDashWidth = dashWidth / 2f;
            dashPeriod = dashWidth + dashGap;

            // Empty until the first measure, so onDraw draws no lines before then.
            lines = kotlin.collections.EmptyList.INSTANCE;

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(lineColor);
            paint.setStyle(Paint.Style.STROKE);
            // The stroke width equals the dash length, so each dash is as tall as it is long.
            paint.setStrokeWidth(dashWidth);
            // The alpha is set after the color because setColor replaces the alpha.
            paint.setAlpha(178);
            paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0f));
            linePaint = paint;

            Paint glow = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Multiply blending mixes the glow with the lines already drawn instead of covering
            // them.
            glow.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            glow.setStyle(Paint.Style.FILL_AND_STROKE);
            glowPaint = glow;
        }

        public final void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
            // Color comes before alpha for the same reason as in the constructor. Nothing is
            // redrawn here, so callers invalidate.
            linePaint.setColor(highlighted ? activeColor : lineColor);
            linePaint.setAlpha(highlighted ? 255 : 178);
        }
    }
}
