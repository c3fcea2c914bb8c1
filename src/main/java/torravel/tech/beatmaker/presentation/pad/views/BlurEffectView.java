/*
 * Strokes a rounded rectangle with a vertical three-color gradient, optionally surrounded by a
 * blur. The constructor reads the stroke, blur, inset, corner and color settings from XML
 * attributes and builds one Paint. updateGradient turns the view size into the rectangle bounds
 * and the shader; both onMeasure and onSizeChanged call it, but it rebuilds only when the size
 * differs from the last one stored. The setters update the paint, or call rebuildGradient when the
 * bounds depend on the changed value, and then redraw.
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
import android.view.View;

import app.common.ViewExtensions;

import androidx.core.content.ContextCompat;

import tech.torravel.groovyloops.R;

public final class BlurEffectView extends View {
   public static final float defaultBlurRadius;
   public static final float defaultBorderRadius;
   public static final float defaultMaxWidth;
   public static final float defaultStrokeWidth;
   public float blurRadius;
   public RectF bounds;
   public boolean blurEnabled;
   public float borderRadius;
   public int endColor;
   public int centerColor;
   public final Paint paint;
   public float maxWidth;
   public int startColor;
   public float strokeWidth;
   public int viewHeight;
   public int viewWidth;

   public BlurEffectView(Context context, AttributeSet attrs) {
      super(context, attrs, -1);
      // Blur is on unless the attribute turns it off; when it is off, no mask filter is set here
      // or in setBlurRadius.
      this.blurEnabled = true;
      this.startColor = -1;
      this.centerColor = -1;
      this.endColor = -1;
      this.viewWidth = 1;
      this.viewHeight = 1;
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BlurEffectView);
         this.blurEnabled = array.getBoolean(7, this.blurEnabled);
         this.strokeWidth = array.getDimension(6, defaultStrokeWidth);
         this.blurRadius = array.getDimension(0, defaultBlurRadius);
         this.maxWidth = array.getDimension(5, defaultMaxWidth);
         this.borderRadius = array.getDimension(1, defaultBorderRadius);
         this.startColor = array.getColor(2, ContextCompat.getColor(context, R.color.pad_gradient_start_def));
         this.centerColor = array.getColor(2, ContextCompat.getColor(context, R.color.pad_gradient_center_def));
         this.endColor = array.getColor(3, ContextCompat.getColor(context, R.color.pad_gradient_end_def));
         array.recycle();
      }

      float strokeWidth = this.strokeWidth;
      Paint paint = new Paint();
      Paint.Style style = Paint.Style.STROKE;
      paint.setStrokeWidth(strokeWidth);
      paint.setStyle(style);
      if (this.blurEnabled) {
         // SOLID keeps the stroke itself opaque and adds the blur only outside its edge.
         BlurMaskFilter filter = new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.SOLID);
         paint.setMaskFilter(filter);
      }

      this.paint = paint;
      if (this.blurEnabled) {
         this.setLayerType(1, (Paint)null);
      }

   }

   public final void updateGradient(int width, int height) {
      // onMeasure and onSizeChanged both call this with the same size, so the second call returns
      // here.
      if (width == this.viewWidth && height == this.viewHeight) {
         return;
      } else {
         this.viewWidth = width;
         this.viewHeight = height;
         RectF rect = new RectF();
         float maxWidth = this.maxWidth;
         float halfStroke = this.strokeWidth / 2;
         // The bounds sit maxWidth in from the edges, shifted by half the stroke: maxWidth 15 and
         // stroke 6 on a 200 by 100 view give left and top 12, right 188 and bottom 88.
         rect.left = maxWidth - halfStroke;
         rect.top = rect.left;
         rect.right = (float)width - maxWidth + halfStroke;
         rect.bottom = (float)height - maxWidth + halfStroke;
         this.bounds = rect;
         float centerX = (float)width / 2;
         // The gradient runs top to bottom at the horizontal center: startColor at the top,
         // centerColor halfway down and endColor at the bottom.
         Shader shader = new LinearGradient(centerX, 0.0F, centerX, (float)height, new int[]{this.startColor, this.centerColor, this.endColor}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.REPEAT);
         this.paint.setShader(shader);
      }
   }

   /**
    * Rebuilds the bounds and the shader at the current size, after a change to the stroke or the
    * inset. Clearing the stored width gets past updateGradient's unchanged-size check.
    */
   private void rebuildGradient() {
      int width = this.viewWidth;
      this.viewWidth = -1;
      this.updateGradient(width, this.viewHeight);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      RectF rect = this.bounds;
      // Bounds exist only after a size has been applied, so nothing is drawn before then.
      if (rect != null) {
         float radius = this.borderRadius;
         canvas.drawRoundRect(rect, radius, radius, this.paint);
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.updateGradient(this.getMeasuredWidth(), this.getMeasuredHeight());
   }

   @Override
   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      this.updateGradient(width, height);
   }

   public final void setBlurRadius(float blurRadius) {
      this.blurRadius = blurRadius;
      // The new radius is stored even while blur is off, but it reaches the paint only when blur
      // is on.
      if (this.blurEnabled) {
         this.paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
      }
      this.invalidate();
   }

   public final void setBorderRadius(float borderRadius) {
      // The corner radius is read only in onDraw, so a redraw is enough.
      this.borderRadius = borderRadius;
      this.invalidate();
   }

   public final void setMaxWidth(float maxWidth) {
      this.maxWidth = maxWidth;
      // The bounds depend on maxWidth, so they are rebuilt at the current size.
      this.rebuildGradient();
      this.invalidate();
   }

   public final void setStrokeWidth(float strokeWidth) {
      this.strokeWidth = strokeWidth;
      // The stroke width feeds both the paint and the half-stroke shift of the bounds.
      this.paint.setStrokeWidth(strokeWidth);
      this.rebuildGradient();
      this.invalidate();
   }

   static {
      defaultStrokeWidth = ViewExtensions.dpToPxFloat(2.0F);
      defaultBlurRadius = ViewExtensions.dpToPxFloat(4.0F);
      defaultMaxWidth = ViewExtensions.dpToPxFloat(5.0F);
      defaultBorderRadius = ViewExtensions.dpToPxFloat(3.0F);
   }
}
