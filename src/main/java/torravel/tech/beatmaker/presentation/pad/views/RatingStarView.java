/*
 * Draws a five-pointed star outline and fills it from the left edge by fillFraction with a
 * horizontal gradient, clipping the fill to a rectangle. onSizeChanged builds the star path and
 * clip rect and must run before onDraw, which otherwise throws. setFillFraction updates the clip
 * rect, switches a blur glow on the outline and redraws. Paints are created lazily on first use,
 * and the view measures itself square.
 */
package torravel.tech.beatmaker.presentation.pad.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.common.ViewExtensions;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

/**
 * Custom rating star view that supports fractional fill.
 */
public final class RatingStarView extends View
{
    /**
     * Solid blur 6dp wide, set on the stroke only while fillFraction is above 0; it relies on the
     * software layer set in the constructor.
     */
    public final BlurMaskFilter blurMaskFilter = new BlurMaskFilter( ViewExtensions.dpToPxFloat(6f), BlurMaskFilter.Blur.SOLID);
    /**
     * Built on first access, so the gradient spans the width and uses the colours current at that
     * moment; later size or colour changes don't rebuild it.
     */
    public final Lazy<Paint> fillPaintLazy;
    public final Lazy<Paint> strokePaintLazy;
    public int highlightColor;
    public int baseColor;
    public RectF fillClipRect;
    /**
     * Null unless XML gives a colour other than -1 (white), since -1 serves as the not-set marker.
     */
    public Integer overrideColor;
    public float strokeWidth;
    public Path path;
    /**
     * -1 is Color.WHITE; XML can override it.
     */
    public int strokeColor = -1;


    /**
     * Share of the width to fill, 0 for empty and 1 for full; set it through setFillFraction so
     * the clip rect and glow follow.
     */
    public float fillFraction;

    private Paint getFillPaint()
    {
        return fillPaintLazy.getValue();
    }

    private Paint getStrokePaint()
    {
        return strokePaintLazy.getValue();
    }


    {
        strokeWidth = ViewExtensions.dpToPxFloat(3f);



        baseColor = Color.parseColor("#F9F7DC");
        highlightColor = Color.parseColor("#FFEDCB");
        fillPaintLazy = kotlin.LazyKt.lazy(() -> {
            final Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(new LinearGradient(-0.0f, RatingStarView.this.getHeight() / 2.0f, RatingStarView.this.getWidth(), RatingStarView.this.getHeight() / 2.0f, RatingStarView.this.highlightColor, RatingStarView.this.baseColor, Shader.TileMode.CLAMP));
            return paint;
        });
        strokePaintLazy = kotlin.LazyKt.lazy(() -> {
            final Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(RatingStarView.this.strokeWidth);
            paint.setColor(RatingStarView.this.strokeColor);
            return paint;
        });
    }

    /**
     * create clip rect for the filled part of the star
     */
    public final RectF createFillClipRect()
    {
        // Example: width 80 and fillFraction 0.25 give a rect from x 0 to 20 over the full height;
        // values above 1 reach past the view.
        return new RectF(0.0f, 0.0f, getWidth() * fillFraction, getHeight());
    }

    public RatingStarView(final Context context, final AttributeSet attrs) {
        super(context, attrs, -1);

        Intrinsics.checkNotNullParameter(context, "context");
        // Software layer (1), which the stroke's BlurMaskFilter needs to render; it is set before
        // the attrs check, so it holds either way.
        setLayerType(1, null);
        // Without attrs, every default above stays.
        if (attrs == null ) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingStarView);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttributes(attrs, R.styleable.RatingStarView)");

            strokeWidth = a.getDimension(4, strokeWidth);
            strokeColor = a.getColor(3, strokeColor);
            baseColor = a.getColor(2, baseColor);
            highlightColor = a.getColor(1, highlightColor);
            int customColor = a.getColor(0, -1);
            overrideColor = customColor != -1 ? Integer.valueOf(customColor) : null;
            a.recycle();


    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // The star fits the smaller side, and super receives that square size.
        final int size = Math.min(w, h);
        super.onSizeChanged(size, size, oldw, oldh);
        // Outer radius R is half the width left after horizontal padding, and inner radius R2 is R
        // / 2.1; the vertical centre is shifted down by the stroke width.
        final float paddedSize = (size - getPaddingLeft() - getPaddingRight()) / 2.0f;
        final float R = paddedSize;
        final float R2 = R / 2.1f;
        final float center = size / 2.0f;
        final float offsetCenter = center + getStrokePaint().getStrokeWidth();
        final Path starPath = new Path();
        // The step is π/5 (36°), and the start angle 3π/2 points straight up in screen
        // coordinates; five rounds of an outer then an inner vertex give ten points. Example: size
        // 100, no padding, 6px stroke gives R 50 and R2 about 23.8, the first outer point (50, 6)
        // and the first inner point at 306°, about (64, 37).
        final float step = 0.62831855f;
        float angle = 4.712389f;

        starPath.moveTo(center, offsetCenter - R);
        for (int i = 0; i < 5; ++i) {
            final float alpha = angle;
            starPath.lineTo((float)Math.cos(alpha) * R + center, (float)Math.sin(alpha) * R + offsetCenter);
            angle += step;
            final float beta = angle;
            starPath.lineTo((float)Math.cos(beta) * R2 + center, (float)Math.sin(beta) * R2 + offsetCenter);

            angle += step;
        }

        starPath.lineTo(center, offsetCenter - R);
        starPath.close();
        path = starPath;
        // Rebuilt here because the width changed.
        fillClipRect = createFillClipRect();
    }

    public final float getFillFraction() {
        return fillFraction;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // path exists only after the first onSizeChanged; drawing earlier throws.
        final Path localPath = path;
        if (localPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }else{
            // The outline is drawn every time; the fill is drawn only when fillFraction is above
            // 0.
            canvas.drawPath(localPath, getStrokePaint());
            if (fillFraction > 0.0f) {

                final RectF clipRect = fillClipRect;
                if (clipRect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fillClipRect");
                    throw null;
                }
                else
                {
                    // Saving here and restoring in finally keeps the clip from narrowing later
                    // drawing, even if drawing the fill throws.
                    final int saveCount = canvas.save();
                    canvas.clipRect(clipRect);
                    try
                    {
                        final Path localPath2 = path;
                        if (localPath2 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("path");
                            throw null;
                        }

                        canvas.drawPath(localPath2, getFillPaint());
                    } finally {
                        canvas.restoreToCount(saveCount);
                    }
                }
            }
        }

    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int minimumWidth = getSuggestedMinimumWidth();
        final int paddingLeft = getPaddingLeft();
        final int defaultWidth = getDefaultSize(minimumWidth + paddingLeft + getPaddingRight(), widthMeasureSpec);
        final int minimumHeight = getSuggestedMinimumHeight();
        final int paddingBottom = getPaddingBottom();
        // Takes the smaller of the two default sizes so width and height match; getDefaultSize
        // returns the spec size under AT_MOST or EXACTLY and the padded minimum when unspecified.
        final int min = Math.min(defaultWidth, getDefaultSize(minimumHeight + paddingBottom + getPaddingTop(), heightMeasureSpec));
        setMeasuredDimension(min, min);
    }

    /**
     * Zero, a negative value or NaN removes the glow; any positive value adds it.
     */
    public final void setFillFraction(float value) {
        fillFraction = value;
        final Paint strokePaint = getStrokePaint();
        BlurMaskFilter maskFilter = blurMaskFilter;
        if (!(fillFraction > 0.0f)) {
            maskFilter = null;
        }
        strokePaint.setMaskFilter(maskFilter);
        fillClipRect = createFillClipRect();
        invalidate();
    }
}
