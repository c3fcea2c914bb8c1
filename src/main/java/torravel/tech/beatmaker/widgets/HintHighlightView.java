/*
 * Draws a glowing rounded-rectangle outline while its highlighted flag is set, and keeps an
 * attached Animator in step with the view's lifecycle. The stroke paint combines a vertical
 * three-color gradient with a solid blur mask, and the gradient is rebuilt whenever the size
 * changes. Callers supply the outline through the public bounds and cornerRadius fields. The
 * animator is paused when the view is hidden or loses focus, resumed when it returns, and canceled
 * on detach.
 */
package torravel.tech.beatmaker.widgets;

import android.animation.Animator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.common.ViewExtensions;

import tech.torravel.groovyloops.R;

public final class HintHighlightView extends View {
    public final Paint paint;
    /**
     * Area of the outline in view coordinates; it starts empty, so nothing visible is drawn until
     * it is set.
     */
    public RectF bounds;
    public float cornerRadius;
    public int gradientStartColor;
    public int gradientCenterColor;
    public int gradientEndColor;
    /**
     * Gates drawing in onDraw; assigning this field does not by itself trigger a redraw.
     */
    public boolean highlighted;
    /**
     * Optional animator driven by the lifecycle callbacks below; it may be null, and every use
     * checks for that.
     */
    public Animator animator;

    /**
     * Stroke width in pixels, computed once from 2dp when the class loads; the blur radius is
     * twice this value.
     */
    public static final float strokeWidth = ViewExtensions.dpToPxFloat(2.0f);

    public HintHighlightView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.gradientStartColor = ViewExtensions.getCompatColor(context, R.color.pad_gradient_start_def);
        this.gradientCenterColor = ViewExtensions.getCompatColor(context, R.color.pad_gradient_center_def);
        this.gradientEndColor = ViewExtensions.getCompatColor(context, R.color.pad_gradient_end_def);
        Paint paint = new Paint();
        float f = strokeWidth;
        paint.setStrokeWidth(f);
        paint.setColor(this.gradientCenterColor);
        paint.setStyle(Paint.Style.STROKE);
        // SOLID blur keeps the stroke opaque and adds a glow outside it with a radius of two
        // stroke widths.
        paint.setMaskFilter(new BlurMaskFilter(f * 2, BlurMaskFilter.Blur.SOLID));
        // Before layout the measured size is 0, so this first gradient has zero extent;
        // onSizeChanged replaces it with one sized to the view.
        paint.setShader(new LinearGradient(((float) getMeasuredWidth()) / 2.0f, 0.0f, ((float) getMeasuredWidth()) / 2.0f, (float) getMeasuredHeight(), new int[]{this.gradientStartColor, this.gradientCenterColor, this.gradientEndColor}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.REPEAT));
        // Starting alpha is 0, so the outline stays fully transparent until the paint's alpha is
        // raised.
        paint.setAlpha(0);
        this.paint = paint;
        this.bounds = new RectF();
        // Makes sure onDraw is invoked for this view.
        setWillNotDraw(false);
        // software layer, needed for the blur mask filter
        setLayerType(1, null);
    }

    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs top to bottom along the horizontal center: for a 200x100 view it spans
        // (100,0) to (100,100) with the center color at y=50, and REPEAT tiles it beyond that
        // span.
        this.paint.setShader(new LinearGradient(((float) w) / 2.0f, 0.0f, ((float) w) / 2.0f, (float) h, new int[]{this.gradientStartColor, this.gradientCenterColor, this.gradientEndColor}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.REPEAT));
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        boolean running;
        super.onDetachedFromWindow();
        Animator animator2 = this.animator;
        // Only a running animator is canceled, so it stops once the view leaves the window.
        if (animator2 == null || !animator2.isRunning()) {
            running = false;
        } else {
            running = true;
        }
        if (running) {
            Animator animator3 = this.animator;
            if (animator3 != null) {
                animator3.cancel();
            }
        }
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.highlighted) {
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.paint);
        }
    }

    // Resumes a paused animation when the view becomes visible, pauses a running one otherwise.
    @Override // android.view.View
    public void onVisibilityChanged(View changedView, int visibility) {
        boolean running;
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE; a paused animator is resumed and the method returns, while a visible
        // view with no paused animator falls through and does nothing.
        if (visibility == 0) {
            Animator animator2 = this.animator;
            boolean paused = false;
            if (animator2 != null && animator2.isPaused()) {
                paused = true;
            }
            if (paused) {
                Animator animator3 = this.animator;
                if (animator3 != null) {
                    animator3.resume();
                    return;
                }
                return;
            }
        }
        // INVISIBLE and GONE both pause a running animator.
        if (visibility != 0) {
            Animator animator4 = this.animator;
            if (animator4 == null || !animator4.isRunning()) {
                running = false;
            } else {
                running = true;
            }
            if (running) {
                Animator animator5 = this.animator;
                if (animator5 != null) {
                    animator5.pause();
                }
            }
        }
    }

    @Override // android.view.View
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        boolean running;
        super.onWindowFocusChanged(hasWindowFocus);
        // Same logic as onVisibilityChanged but keyed on window focus: regaining focus resumes a
        // paused animator, losing it pauses a running one.
        if (hasWindowFocus) {
            Animator animator2 = this.animator;
            boolean paused = false;
            if (animator2 != null && animator2.isPaused()) {
                paused = true;
            }
            if (paused) {
                Animator animator3 = this.animator;
                if (animator3 != null) {
                    animator3.resume();
                    return;
                }
                return;
            }
        }
        if (!hasWindowFocus) {
            Animator animator4 = this.animator;
            if (animator4 == null || !animator4.isRunning()) {
                running = false;
            } else {
                running = true;
            }
            if (running) {
                Animator animator5 = this.animator;
                if (animator5 != null) {
                    animator5.pause();
                }
            }
        }
    }
}
