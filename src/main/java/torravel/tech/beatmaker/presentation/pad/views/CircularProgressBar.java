/*
 * Draws a square circular progress ring: a full background track, a progress arc that runs
 * clockwise from the top, and colored sectors shown only up to the current progress. The
 * constructor reads stroke widths, colors, rounded caps and the gradient switch from XML
 * attributes and builds three paints. onMeasure and onSizeChanged square the view, and
 * updateBounds derives the arc rectangle and, when the gradient is on, the progress shader. onDraw
 * reaches arcBounds through drawArc, so updateBounds must have run before the first draw.
 */
package torravel.tech.beatmaker.presentation.pad.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.common.ViewExtensions;

import java.util.List;
import java.util.Objects;

import tech.torravel.groovyloops.R;

public final class CircularProgressBar extends View {
   public RectF arcBounds;
   public final int centerColor;
   public final float blurRadius;
   public final int endColor;
   public boolean gradientEnabled;
   public final Paint sectorPaint;
   public int size;
   public final int startColor;
   public final Paint thumbPaint;
   public int thumbColor;
   public final Paint trackPaint;
   public int trackColor;
   public float baseStrokeWidth;
   public float progress;
   public boolean roundCaps;
   public float strokeWidth;
   public List<CircularProgressBar.Sector> sectors;

   public CircularProgressBar(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.startColor = ViewExtensions.getCompatColor(context, R.color.pad_gradient_start_def);
      this.centerColor = ViewExtensions.getCompatColor(context, R.color.pad_gradient_center_def);
      this.endColor = ViewExtensions.getCompatColor(context, R.color.pad_gradient_end_def);
      // Raw pixel defaults, used when the attributes are missing.
      this.strokeWidth = 10.0F;
      this.baseStrokeWidth = 10.0F;
      this.thumbColor = Color.GREEN;
      this.trackColor = Color.BLACK;
      this.sectors = kotlin.collections.EmptyList.INSTANCE;
      this.blurRadius = ViewExtensions.dpToPxFloat(7.0F);
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
         this.gradientEnabled = array.getBoolean(0, this.gradientEnabled);
         this.strokeWidth = array.getDimension(3, this.strokeWidth);
         this.baseStrokeWidth = array.getDimension(5, this.baseStrokeWidth);
         this.trackColor = array.getColor(4, this.trackColor);
         this.thumbColor = array.getColor(2, this.thumbColor);
         this.roundCaps = array.getBoolean(1, this.roundCaps);
         array.recycle();
      }

      float thumbWidth = this.strokeWidth;
      boolean gradient = this.gradientEnabled;
      boolean round = this.roundCaps;
      this.thumbPaint = this.createPaint(thumbWidth, gradient, round);
      // With the gradient on, the progress color comes from the shader set in updateBounds
      // instead.
      if (!this.gradientEnabled) {
         this.thumbPaint.setColor(this.thumbColor);
      }

      // The sector paint matches the progress paint's width, caps and blur; onDraw sets its color
      // for each sector.
      this.sectorPaint = this.createPaint(this.strokeWidth, this.gradientEnabled, this.roundCaps);
      float trackWidth = this.baseStrokeWidth;
      // The track uses baseStrokeWidth and never gets a blur or a shader.
      Paint track = new Paint(1);
      track.setStrokeWidth(trackWidth);
      track.setStyle(Paint.Style.STROKE);
      track.setColor(this.trackColor);
      this.trackPaint = track;
   }

   /**
    * The constructor passes the gradient setting as withBlur, so blur and gradient are switched on
    * and off together.
    */
   public final Paint createPaint(float strokeWidth, boolean withBlur, boolean roundCap) {
      Paint paint = new Paint(1);
      Paint.Style style = Paint.Style.STROKE;
      paint.setStrokeWidth(strokeWidth);
      paint.setStyle(style);
      if (roundCap) {
         paint.setStrokeCap(Paint.Cap.ROUND);
      }

      if (withBlur) {
         // The blur reaches 1dp past the stroke width; for example, a 10px stroke at 3px per dp
         // gives 13px.
         float radius = ViewExtensions.dpToPxFloat(1.0F) + strokeWidth;
         BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID);
         paint.setMaskFilter(filter);
      }

      return paint;
   }

   // start and sweep are fractions of the full circle, measured from 12 o'clock
   public final void drawArc(Canvas canvas, float start, float sweep, Paint paint) {
      RectF rect = this.arcBounds;
      Objects.requireNonNull(rect);
      // Fractions become degrees offset by -90: start 0.25 and sweep 0.5 give startAngle 0, at 3
      // o'clock, and a 180-degree sweep clockwise. requireNonNull throws if the bounds were never
      // set.
      canvas.drawArc(rect, -90.0F + start * 360.0F, sweep * 360.0F, false, paint);
   }

   public final float getProgress() {
      return this.progress;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Takes the smaller of the default width and height, so the ring is always square; 400 by
      // 300 becomes 300 by 300.
      int min = Math.min(View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec));
      this.setMeasuredDimension(min, min);
      this.updateBounds(min);
   }

   @Override
   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      int min = Math.min(width, height);
      // The super call also gets the squared size, and updateBounds returns early when onMeasure
      // has already used that size.
      super.onSizeChanged(min, min, oldWidth, oldHeight);
      this.updateBounds(min);
   }

   public final void updateBounds(int size) {
      // A size that was already applied returns at once, so the bounds and shader change only when
      // the size does.
      if (this.size == size) {
         return;
      } else {
         this.size = size;
         RectF rect = new RectF();
         float inset = this.blurRadius;
         float halfStroke = this.strokeWidth / (float)2;
         // Inset by blurRadius plus half the stroke, so the stroke's outer edge sits at
         // blurRadius. For example, size 300, blur 21 and stroke 10 give bounds from 26 to 274.
         rect.left = inset + halfStroke;
         rect.top = rect.left;
         rect.right = (float)size - inset - halfStroke;
         rect.bottom = rect.right;
         this.arcBounds = rect;
         if (this.gradientEnabled) {
            float center = (float)size / (float)2;
            // A radial gradient from the center to the edge; for size 300, the ring's radius of
            // about 124 sits at 0.83 of it, between centerColor and endColor.
            Shader shader = new RadialGradient(center, center, center, new int[]{this.startColor, this.centerColor, this.endColor}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.REPEAT);
            this.thumbPaint.setShader(shader);
         }

      }
   }

   public final void setProgress(float progress) {
      // Fraction of the full circle, where 1 means a full ring; it shows on the next frame.
      this.progress = progress;
      this.invalidate();
   }

   public final void setProgressSectors(List<CircularProgressBar.Sector> sectors) {
      this.sectors = sectors;
      this.invalidate();
   }

   public final void setThumbColor(int color) {
      this.thumbColor = color;
      // While a shader is set on the paint, the color contributes only its alpha.
      this.thumbPaint.setColor(color);
      this.invalidate();
   }

   public final void setTrackColor(int color) {
      this.trackColor = color;
      this.trackPaint.setColor(color);
      this.invalidate();
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The track goes under everything, then the progress arc, then the sectors on top.
      this.drawArc(canvas, 0.0F, 1.0F, this.trackPaint);
      this.drawArc(canvas, 0.0F, this.progress, this.thumbPaint);
      if (!this.sectors.isEmpty()) {
         for (CircularProgressBar.Sector sector : this.sectors) {
            this.sectorPaint.setColor(sector.color);
            // Sectors that start at or past the progress are skipped, and the rest are cut at the
            // progress: start 0.2, end 0.6 and progress 0.4 draw from 0.2 to 0.4.
            if (sector.start < this.getProgress()) {
               this.drawArc(canvas, sector.start, Math.min(this.getProgress(), sector.end) - sector.start, this.sectorPaint);
            }
         }
      }

   }

   /**
    * A colored span of the ring, with start and end given as fractions of the circle.
    */
   public static final class Sector {
      public final float start;
      public final float end;
      public final int color;

      public Sector(float start, float end, int color) {
         this.start = start;
         this.end = end;
         this.color = color;
      }
   }
}
