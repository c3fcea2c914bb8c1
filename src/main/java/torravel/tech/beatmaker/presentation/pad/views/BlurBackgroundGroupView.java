/*
 * A FrameLayout that paints a blurred, gradient-filled oval behind its children, inset by the blur
 * radius so the blur stays inside the view. The constructor reads the colors and radius from XML
 * attributes. onMeasure builds the oval bounds and paint for the measured size, and onDraw fills
 * the oval, so drawing relies on a measure with a nonzero size having run first.
 */
package torravel.tech.beatmaker.presentation.pad.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.common.ViewExtensions;

import tech.torravel.groovyloops.R;

public final class BlurBackgroundGroupView extends FrameLayout {
   public static final int defaultRadius;
   public int blurRadius;
   public RectF bounds;
   public int endColor;
   public Paint blurPaint;
   public int startColor;

   public BlurBackgroundGroupView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.startColor = -1;
      this.endColor = -1;
      this.blurRadius = defaultRadius;
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BlurBackgroundGroup);
         // When an attribute is absent, the colors fall back to -1 and the radius to
         // defaultRadius.
         this.startColor = array.getColor(3, -1);
         this.endColor = array.getColor(0, -1);
         this.blurRadius = array.getDimensionPixelSize(1, defaultRadius);
         array.getDimensionPixelSize(2, 0);
         array.recycle();
      }

      this.setLayerType(1, (Paint)null);
      // A FrameLayout skips onDraw unless this flag is cleared, and the oval would not appear.
      this.setWillNotDraw(false);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int measuredWidth = this.getMeasuredWidth();
      int measuredHeight = this.getMeasuredHeight();
      // Zero sizes are skipped, which leaves the previous bounds and paint in place.
      if (measuredWidth != 0 && measuredHeight != 0) {
         int halfWidth = measuredWidth / 2;
         int halfHeight = measuredHeight / 2;
         int inset = this.blurRadius;
         RectF rect = new RectF();
         // The oval is inset by the blur radius on every side: 300 by 200 with radius 30 gives an
         // oval from (30, 30) to (270, 170).
         rect.left = (float)inset;
         rect.top = (float)inset;
         rect.right = (float)(measuredWidth - inset);
         rect.bottom = (float)(measuredHeight - inset);
         this.bounds = rect;
         int radius = this.blurRadius;
         Paint paint = new Paint();
         paint.setMaskFilter(new BlurMaskFilter((float)radius, BlurMaskFilter.Blur.NORMAL));
         paint.setStyle(Paint.Style.FILL);
         // A vertical gradient from bottom to top at the horizontal center: the lower half stays
         // startColor and the upper half blends into endColor at the top.
         paint.setShader(new LinearGradient((float)(this.getMeasuredWidth() / 2), (float)this.getMeasuredHeight(), (float)(this.getMeasuredWidth() / 2), 0.0F, new int[]{this.startColor, this.endColor}, new float[]{0.5F, 1.0F}, Shader.TileMode.REPEAT));
         this.blurPaint = paint;
      }

   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawOval(this.bounds, this.blurPaint);
   }

   static {
      defaultRadius = ViewExtensions.dpToPx(12);
   }
}
