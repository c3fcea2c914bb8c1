/*
 * Draws a tutorial overlay that erases rounded holes over highlighted views and outlines the
 * clickable ones with a blurred vertical gradient, plus an info panel with text and an icon.
 * setViewConfig installs a TutorialHighlight and from it sets the panel text, the icon and the
 * panel position, and starts animations for the background colour, the panel alpha and the pulse
 * of the outlines. onDraw reads the same viewConfig and the shared stroke paints, and
 * onSizeChanged rebuilds their gradient for the real height. Touches go to a gesture detector that
 * turns taps and horizontal flings into StepAction callbacks along with a flag telling whether the
 * touch hit the target. Lifecycle callbacks pause, resume or cancel the animators.
 */
package torravel.tech.beatmaker.widgets;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.OneShotPreDrawListener;

import app.common.PaintFactory;
import app.common.ViewExtensions;
import app.ui.binding.ItemBinding;
import app.ui.tutorial.StepAction;
import app.ui.tutorial.TutorialHighlight;
import app.ui.tutorial.TutorialHighlight.HighlightedView;
import app.ui.tutorial2.TutorialBackgroundColorListener;
import app.ui.tutorial2.TutorialBackgroundUpdater;
import app.ui.tutorial2.TutorialCaptureYRunnable;
import app.ui.tutorial2.TutorialHideOnCancelListener;
import app.ui.tutorial2.TutorialPaintFadeUpdater;
import app.ui.tutorial2.TutorialPaintFadeUpdater2;
import app.ui.tutorial2.TutorialPositionUpdater;
import app.ui.tutorial2.ViewAlphaListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class TutorialView extends FrameLayout {

  /**
   * Three dp converted to pixels once per process; the blur radius in createStrokePaint is twice
   * this value.
   */
  public static final float STROKE_WIDTH = ViewExtensions.dpToPxFloat(3.0F);
  public final ItemBinding binding;
  public final Paint strokePaint;
  /**
   * A copy of the stroke paint with alpha set to 0; onDraw uses it for the outline of the view
   * whose id equals selectedId.
   */
  public final Paint hiddenPaint;
  /**
   * DST_OUT removes the destination wherever this paint draws, which cuts the highlight holes in
   * the overlay.
   */
  public final Paint clearPaint;
  /**
   * Set to 90% of the measured height in onMeasure and onSizeChanged; for example, a height of
   * 2000 px gives 1800.
   */
  public float maxHeight;
  public float captureY;
  @NonNull
  public final GestureDetectorCompat gestureDetector;
  /**
   * Runs a 700 ms lead-in (300 ms delay plus 400 ms) and then the endlessly repeating pulse; it is
   * started or cancelled only by setViewConfig.
   */
  public final AnimatorSet pulseSet;
  @NonNull
  public TutorialHighlight viewConfig;
  @Nullable
  public ValueAnimator alphaAnimator;
  @Nullable
  public ValueAnimator backgroundAnimator;
  @Nullable
  public Function2<? super StepAction, ? super Boolean, Unit> onActionPerformed;
  public int gradientStart;
  public int gradientCenter;
  public int gradientEnd;

  public TutorialView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
    gradientStart = ViewExtensions.getCompatColor(context, R.color.pad_gradient_start_def);
    gradientCenter = ViewExtensions.getCompatColor(context, R.color.pad_gradient_center_def);
    gradientEnd = ViewExtensions.getCompatColor(context, R.color.pad_gradient_end_def);

    ValueAnimator disappearAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    disappearAnimator.setStartDelay(300L);
    disappearAnimator.setDuration(400L);
    disappearAnimator.addUpdateListener(new TutorialPaintFadeUpdater2(this));
    ValueAnimator pulseAnimator = ValueAnimator.ofFloat(1.0F, 0.4F, 1.0F);
    pulseAnimator.addUpdateListener(new TutorialPaintFadeUpdater(this));
    pulseAnimator.addListener(new TutorialHideOnCancelListener(this));
    pulseAnimator.setDuration(800);
    // -1 is ValueAnimator.INFINITE, so each 800 ms cycle (1 to 0.4 and back to 1) repeats until
    // cancelled or paused.
    pulseAnimator.setRepeatCount(-1);

    AnimatorSet pulseSet = new AnimatorSet();
    pulseSet.playSequentially(disappearAnimator, pulseAnimator);
    this.pulseSet = pulseSet;
    // At this point the view is not measured, so the gradient spans height 0; onSizeChanged
    // replaces the shader once a size is known.
    this.strokePaint = this.createStrokePaint();
    this.hiddenPaint = this.createStrokePaint();
    this.hiddenPaint.setAlpha(0);
    this.clearPaint = PaintFactory.createPaint(true);
    this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    this.binding = ItemBinding.inflate(layoutInflater, this);

    ArrayList<HighlightedView> emptyArray = new ArrayList<>();
    // The empty list makes onDraw draw nothing until setViewConfig supplies highlights.
    this.viewConfig = new TutorialHighlight(emptyArray, null, null, null,
        Gravity.START, R.color.black_50);
    this.gestureDetector = new GestureDetectorCompat(context, new GestureListener());
    // FrameLayout skips onDraw by default; without this call the holes and outlines would never be
    // drawn.
    this.setWillNotDraw(false);
    // A hardware layer gives the view its own buffer, so DST_OUT erases only the overlay's pixels
    // and not the content behind it.
    this.setLayerType(LAYER_TYPE_HARDWARE, null);
    LinearLayout llInfo = binding.panel;
    Intrinsics.checkNotNullExpressionValue(llInfo, "binding.llInfo");
    // Runs once, just before the panel's next draw, when its layout is known.
    OneShotPreDrawListener.add(llInfo, new TutorialCaptureYRunnable(llInfo, this));
  }

  /**
   * @return assembled paint object that pulses highlighted views
   * @see TutorialPaintFadeUpdater
   * @see TutorialPaintFadeUpdater2
   **/
  public final Paint createStrokePaint() {
    // The gradient runs top to bottom along the horizontal centre; with a height of 2000 px the
    // start colour sits at y 0, the centre colour at 1000 and the end colour at 2000, and REPEAT
    // tiles it beyond that.
    Paint paint = new Paint();
    paint.setStrokeWidth(STROKE_WIDTH);
    paint.setColor(this.gradientCenter);
    paint.setStyle(Paint.Style.STROKE);
    paint.setMaskFilter(new BlurMaskFilter(
        2 * STROKE_WIDTH, BlurMaskFilter.Blur.SOLID));
    int[] gradientColors = new int[]{
        this.gradientStart,
        this.gradientCenter,
        this.gradientEnd
    };
    float[] positions = new float[]{
        0.0F,
        0.5F,
        1.0F
    };
    Shader.TileMode tileMode = Shader.TileMode.REPEAT;
    Shader shader = new LinearGradient(
        this.getMeasuredWidth() / 2.0F,
        0.0F,
        this.getMeasuredWidth() / 2.0F,
        getMeasuredHeight(),
        gradientColors,
        positions,
        tileMode);
    paint.setShader(shader);
    return paint;
  }

  @Override
  public void onDraw(@NonNull Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // The hole is drawn before the outline, so each outline stays visible over the erased area;
    // non-clickable views get a hole with no outline.
    for (HighlightedView view : this.viewConfig.selectedViews) {
      canvas.drawRoundRect(view.rect, view.radius, view.radius, this.clearPaint);
      if (!view.clickable) {
        continue;
      }
      RectF rect = view.rect;
      float rx = view.radius;
      float ry = view.radius;
      int currentId = view.id;
      Integer selectedId = this.getViewConfig().selectedId;
      // The Integer is unboxed only after the null check; the matching view is stroked with
      // hiddenPaint instead of strokePaint.
      Paint paint = selectedId != null && currentId == selectedId ? this.hiddenPaint
          : this.strokePaint;
      canvas.drawRoundRect(rect, rx, ry, paint);
    }
  }

  @Override
  public boolean performClick() {
    super.performClick();
    return true;
  }

  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // onDown returns true, so the detector keeps ACTION_DOWN and this view receives the rest of
    // the gesture.
    return this.gestureDetector.onTouchEvent(event);
  }

  // ======================= Getters and Setters =================================

  @NonNull
  public final TutorialHighlight getViewConfig() {
    return this.viewConfig;
  }

  public final void setViewConfig(@NonNull TutorialHighlight value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.viewConfig = value;

    ItemBinding binding = this.binding;

    // Gravity is applied on every call, but the text is replaced only when a title exists; a null
    // title leaves the old text in place while the panel fades to 0.
    binding.text.setGravity(this.getViewConfig().gravity);

    CharSequence title = this.getViewConfig().title;
    if (title != null) {
      binding.text.setText(title);
      LinearLayout llInfo = binding.panel;
      Intrinsics.checkNotNullExpressionValue(llInfo, "llInfo");
      OneShotPreDrawListener.add(llInfo, new TutorialPositionUpdater(llInfo, this));
    }
    Number iconResId = this.getViewConfig().iconRes;
    // A null icon keeps the previously set image.
    if (iconResId != null) {
      int resId = iconResId.intValue();
      binding.icon.setImageResource(resId);
    }

    Context context = this.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    int targetColor = ViewExtensions.getCompatColor(context, this.viewConfig.backgroundColor);
    // Background color change
    ValueAnimator backgroundAnimator = ValueAnimator.ofObject(
        new ArgbEvaluator(), this.getCurrentBackgroundColor(), targetColor);
    backgroundAnimator.setDuration(300L);
    backgroundAnimator.addUpdateListener(new TutorialBackgroundUpdater(this));
    backgroundAnimator.addListener(new TutorialBackgroundColorListener(this, targetColor));
    this.backgroundAnimator = backgroundAnimator;
    this.backgroundAnimator.start();
    // Info panel fade in or out
    float alpha = this.viewConfig.title == null ? 0.0F : 1.0F;
    ItemBinding binding2 = this.binding;
    LinearLayout panel = binding2.panel;
    float currentAlpha = panel.getAlpha();
    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
        panel, "alpha", currentAlpha, alpha);
    alphaAnimator.setDuration(300L);
    alphaAnimator.addListener(new ViewAlphaListener(binding, alpha));
    this.alphaAnimator = alphaAnimator;
    this.alphaAnimator.start();

    // Starting animating transparent views with pulse
    if (this.viewConfig.selectedId != null) {
      this.pulseSet.start();
    } else {
      this.pulseSet.cancel();
    }
  }

  @ColorInt
  private int getCurrentBackgroundColor() {
    Drawable drawable = this.getBackground();
    ColorDrawable colorDrawable = drawable instanceof ColorDrawable ? (ColorDrawable) drawable : null;
    if (colorDrawable == null) {
      return 0;
    } else {
      return colorDrawable.getColor();
    }
  }

  public final Function2<StepAction, Boolean, Unit> getOnActionPerformed() {
    return (Function2<StepAction, Boolean, Unit>) this.onActionPerformed;
  }

  public final void setOnActionPerformed(
      Function2<? super StepAction, ? super Boolean, Unit> onActionPerformed) {

    this.onActionPerformed = onActionPerformed;
  }

  @Override
  public void onMeasure(int widthMeasureSpec,
      int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    this.maxHeight = 0.9F * this.getMeasuredHeight();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The rebuilt shader uses the new measured height and is shared by both stroke paints, so the
    // normal and hidden outlines keep the same gradient.
    this.maxHeight = 0.9F * h;
    Shader shader = this.createStrokePaint().getShader();
    this.strokePaint.setShader(shader);
    this.hiddenPaint.setShader(shader);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Running animators are cancelled so none keep updating the view after it is detached.
    if (this.pulseSet.isRunning()) {
      this.pulseSet.cancel();
    }
    boolean backgroundRunning = backgroundAnimator != null &&
        backgroundAnimator.isRunning();
    if (backgroundRunning) {
      if (this.backgroundAnimator != null) {
        this.backgroundAnimator.cancel();
      }
    }
    boolean alphaRunning = this.alphaAnimator != null &&
        alphaAnimator.isRunning();
    if (alphaRunning) {
      if (alphaAnimator != null) {
        alphaAnimator.cancel();
      }
    }
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    Intrinsics.checkNotNullParameter(changedView, "changedView");
    super.onVisibilityChanged(changedView, visibility);
    // Only a paused set is resumed and only a running set is paused, so a set cancelled by
    // setViewConfig stays stopped.
    if (visibility == VISIBLE) {
      if (this.pulseSet.isPaused()) {
        this.pulseSet.resume();
      }
    } else if (pulseSet.isRunning()) {
      this.pulseSet.pause();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // Same pause and resume rule as for visibility, applied when window focus changes.
    if (hasWindowFocus) {
      if (this.pulseSet.isPaused()) {
        this.pulseSet.resume();
      }
    } else if (pulseSet.isRunning()) {
      this.pulseSet.pause();
    }
  }

  public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDown(@Nullable MotionEvent e) {
      // Returning true claims the down event; otherwise the detector would report no later tap or
      // fling.
      return true;
    }

    @Override
    public boolean onFling(
        @NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX,
        float velocityY) {
      Intrinsics.checkNotNullParameter(e1, "e1");
      Intrinsics.checkNotNullParameter(e2, "e2");
      float diffX = e2.getX() - e1.getX();
      float diffY = e2.getY() - e1.getY();
      // A fling counts only when it is at least as horizontal as it is vertical, covers at least
      // 100 px horizontally and has a horizontal speed of at least 100 px/s. For example, dx -150,
      // dy 40 and velocityX -900 give SWIPE_LEFT.
      if (!(Math.abs(diffX) < Math.abs(diffY))
          && !(Math.abs(diffX) < 100.0F) && !(Math.abs(velocityX) < 100.0F)) {
        Function2<StepAction, Boolean, Unit> it;
        StepAction action = diffX > 0.0f ? StepAction.SWIPE_RIGHT : StepAction.SWIPE_LEFT;
        it = TutorialView.this.getOnActionPerformed();
        if (it != null) {
          // The target test uses where the fling started (e1), not where it ended.
          it.invoke(action, this.isTouchOnTarget(e1.getX(), e1.getY()));
        }

        // Returns true for a qualifying fling even when no callback is set.
        return true;
      } else {
        return false;
      }
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
      Intrinsics.checkNotNullParameter(e, "e");
      Function2<StepAction, Boolean, Unit> it = TutorialView.this.getOnActionPerformed();
      if (it != null) {
        it.invoke(StepAction.CLICK, this.isTouchOnTarget(e.getX(), e.getY()));
      }

      // The callback runs first; the return value is left to the superclass.
      return super.onSingleTapUp(e);
    }

    /**
     * Returns true when there is no selected view. Otherwise it returns true only if the point
     * lies in the selected view's rect or in the rectangle ViewExtensions.getRectF gives for the
     * info panel.
     */
    public final boolean isTouchOnTarget(float x, float y) {
      HighlightedView selectedView = TutorialView.this
          .getViewConfig()
          .findSelectedView();
      if (selectedView == null) {
        return true;
      } else {
        HighlightedView selected = TutorialView.this
            .getViewConfig()
            .findSelectedView();
        Intrinsics.checkNotNull(selected);
        RectF vcRect = selected.rect;
        boolean onTarget;
        if (!vcRect.contains(x, y)) {
          LinearLayout llInfo = binding.panel;
          Intrinsics.checkNotNullExpressionValue(llInfo, "binding.llInfo");
          RectF bounds = ViewExtensions.getRectF(llInfo);
          onTarget = bounds.contains(x, y);
        } else {
          onTarget = true;
        }

        return onTarget;
      }
    }

    public GestureListener() {
      super();
    }
  }
}
