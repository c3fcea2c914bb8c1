/*
 * Draws repeating, fading copies of one child's background behind that child while the child
 * briefly scales up and back. startPulse$default checks the child and stores it with a
 * Configuration. It then calls setupPulse, which turns the background into a bitmap, measures
 * offset, pivot and the largest wave scale, builds one PulseWave per configured wave and starts a
 * repeating ValueAnimator. That animator's listeners receive this container and the child's scale
 * animator, and onDraw paints every wave at its current scale and alpha. Size and layout changes
 * run setupPulse again, window visibility pauses or resumes the animator, and detaching cancels
 * it.
 */
package tech.torravel.fitapps_pulseanimator.ui;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import lib.common.pulseanimator.internal.PulseAnimatorEndListener;
import lib.common.pulseanimator.internal.PulseAnimatorStartListener;
import lib.common.pulseanimator.internal.PulseAnimatorCancelListener;
import lib.common.pulseanimator.internal.PulsePauseListener;
import lib.common.pulseanimator.internal.PulseResumeListener;
import lib.common.pulseanimator.internal.PulseUpdateListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PulseAnimationContainer extends FrameLayout {
    public View targetView;
    /**
     * Mask 15 takes every default: 3 waves, 1600 ms, start alpha 0.9 and end alpha 0.
     */
    public PulseAnimationContainer.Configuration configuration = new PulseAnimationContainer.Configuration(0, 0, 0.0f, 0.0f, 15);
    public float pivotX;
    public float offsetX;
    public float pivotY;
    public Bitmap bitmap;
    public float scaleY = 1.0f;
    /**
     * scaleX and scaleY hold the largest wave scale and stay 1 until setupPulse runs; the offset
     * and pivot fields also come from setupPulse.
     */
    public float scaleX = 1.0f;
    public float offsetY;
    public Animator animator;
    public List<PulseAnimationContainer.PulseWave> waves = new ArrayList<>();

    /**
     * Bit 2 of defaultsMask replaces the passed configuration with the defaults. Throws
     * IllegalArgumentException unless the view's parent is this container and the view has a
     * background, because setupPulse needs both.
     */
    public static void startPulse$default(PulseAnimationContainer container, View view, PulseAnimationContainer.Configuration configuration, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            configuration = new PulseAnimationContainer.Configuration(0, 0, 0.0f, 0.0f, 15);
        }

        if (!Intrinsics.areEqual(view.getParent(), container)) {
            throw new IllegalArgumentException("View should be child of this container".toString());
        }
        if (view.getBackground() == null) {
            throw new IllegalArgumentException("View should have background drawable to make pulse working".toString());
        }
        container.targetView = view;
        container.configuration = configuration;
        container.setupPulse(view);
    }

    public final void setupPulse(View view) {
        Drawable drawable = view.getBackground();
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Renders any other drawable into a bitmap of its bounds or intrinsic size
            Rect rect = drawable.getBounds();
            int width;
            if (!rect.isEmpty()) {
                width = drawable.getBounds().width();
            } else {
                // A drawable with empty bounds and no intrinsic size gets 1 px, because
                // createBitmap rejects a width or height of 0.
                int intrinsicWidth = drawable.getIntrinsicWidth();
                width = intrinsicWidth > 0 ? intrinsicWidth : 1;
            }

            Rect heightRect = drawable.getBounds();
            int height;
            if (!heightRect.isEmpty()) {
                height = drawable.getBounds().height();
            } else {
                int intrinsicHeight = drawable.getIntrinsicHeight();
                height = intrinsicHeight > 0 ? intrinsicHeight : 1;
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This also leaves the background drawable's own bounds set to the bitmap's size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        this.bitmap = bitmap;
        this.offsetX = view.getX();
        this.offsetY = view.getY();
        this.pivotX = (float) view.getWidth() / 2.0F;
        this.pivotY = (float) view.getHeight() / 2.0F;
        int rightMargin = getWidth() - view.getRight();
        int bottomMargin = getHeight() - view.getBottom();
        // Waves grow until they reach the nearest edge of the container
        Integer nearestMargin = CollectionsKt.minOrNull(CollectionsKt.listOf(new Integer[]{view.getLeft(), view.getTop(), rightMargin, bottomMargin}));
        // With four items minOrNull never returns null. Example: a 100x50 child at left 20, top 40
        // in a 300x200 container has margins 20, 40, 180 and 110; the smallest, 20, gives scaleX
        // (100 + 40) / 100 = 1.4 and scaleY (50 + 40) / 50 = 1.8.
        if (nearestMargin != null) {
            int margin = nearestMargin;
            int viewWidth = view.getWidth();
            int scaledHeight = view.getHeight() + 2 * margin;
            this.scaleX = (float) (viewWidth + 2 * margin) / (float) view.getWidth();
            this.scaleY = (float) scaledHeight / (float) view.getHeight();
        }

        // Cancelling the old animator first keeps repeated setups from leaving several animators
        // running at once.
        Animator previousAnimator = this.animator;
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }

        this.waves.clear();
        List<PulseAnimationContainer.PulseWave> waves = this.waves;
        PulseAnimationContainer.Configuration config = this.configuration;
        long duration = config.duration;
        int wavesAmount = config.pulseWavesAmount;
        ArrayList<PulseAnimationContainer.PulseWave> newWaves = new ArrayList<>();
        // With the defaults (1600 ms, 3 waves) startStep = 400 and endStep = 266, so the waves
        // span 0-1068, 400-1334 and 800-1600 ms: starts are staggered and the last wave ends with
        // the cycle. A wave count of 0 makes these divisions throw ArithmeticException.
        long startStep = duration / (wavesAmount + 1);
        long endStep = duration / (wavesAmount * 2);
        for (int wave = 1; wave <= wavesAmount; wave++) {
            // Mask 28 starts each wave at alpha 0.9 and scale 1.
            newWaves.add(new PulseAnimationContainer.PulseWave(startStep * (wave - 1), duration - (wavesAmount - wave) * endStep, 0.0F, 0.0F, 0.0F, 28));
        }

        waves.addAll(newWaves);
        // A path from (1, 1) to (1.05, 1.05) and back drives SCALE_X from x and SCALE_Y from y, so
        // the child grows by 5% and returns.
        Path path = new Path();
        path.moveTo(1.0F, 1.0F);
        path.lineTo(1.05F, 1.05F);
        path.lineTo(1.0F, 1.0F);
        ObjectAnimator startAnimation = ObjectAnimator.ofFloat(view, View.SCALE_X, View.SCALE_Y, path);
        startAnimation.setInterpolator(new AccelerateInterpolator());
        PulseAnimationContainer.Configuration animationConfig = this.configuration;
        startAnimation.setDuration(animationConfig.duration / animationConfig.pulseWavesAmount);
        // With the defaults the bounce lasts 1600 / 3 = 533 ms and is delayed 1067 ms, so when
        // started together with a cycle it ends as the cycle ends.
        startAnimation.setStartDelay(this.configuration.duration - startAnimation.getDuration());
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) this.configuration.duration);
        valueAnimator.setDuration(this.configuration.duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Repeat mode 1 is RESTART and -1 is INFINITE, so each cycle runs the values 0 to duration
        // forward as elapsed milliseconds, endlessly.
        valueAnimator.setRepeatMode(1);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.addUpdateListener(new PulseUpdateListener(this, startAnimation));
        valueAnimator.addPauseListener(new PulsePauseListener(this, startAnimation));
        valueAnimator.addPauseListener(new PulseResumeListener(this, startAnimation));
        valueAnimator.addListener(new PulseAnimatorEndListener(this, startAnimation));
        valueAnimator.addListener(new PulseAnimatorStartListener(this, startAnimation));
        valueAnimator.addListener(new PulseAnimatorCancelListener(this, startAnimation));
        this.animator = valueAnimator;
        valueAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no bitmap nothing has been set up yet. Waves are painted before super.onDraw and
        // before the children, which FrameLayout draws afterwards, so they appear behind the
        // child; after translating to the child's position, the pivot falls on the child's center.
        if (this.bitmap != null) {
            canvas.save();
            canvas.translate(this.offsetX, this.offsetY);
            for (PulseAnimationContainer.PulseWave wave : this.waves) {
                Bitmap waveBitmap = this.bitmap;
                wave.draw(canvas, waveBitmap);
            }

            canvas.restore();
        }

        super.onDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animator current = this.animator;
        // After a detach the animator is null, so this resumes nothing; a new animator appears
        // only when setupPulse runs again.
        if (current != null) {
            current.resume();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Animator current = this.animator;
        if (current != null) {
            current.cancel();
        }

        this.animator = null;
        this.waves.clear();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        View target = this.targetView;
        // The wave scales depend on the container's size and the child's margins, so a known
        // target is set up again.
        if (target != null) {
            this.setupPulse(target);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = this.targetView;
        // onSizeChanged runs before the children are placed, so after a resize, or a pulse
        // started before the first layout, the pulse is set up again where the child now stands.
        if (changed && target != null) {
            this.setupPulse(target);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visibility 0 is View.VISIBLE; any other value pauses the animator, which keeps its
        // position for resume.
        if (visibility == 0) {
            Animator current = this.animator;
            if (current != null) {
                current.resume();
            }
        } else {
            Animator current = this.animator;
            if (current != null) {
                current.pause();
            }
        }

    }

    public PulseAnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Unclipped children let the scaled child draw past its bounds, and setWillNotDraw(false)
        // is needed because a ViewGroup otherwise skips onDraw.
        this.setClipChildren(false);
        this.setClipToPadding(false);
        this.setWillNotDraw(false);
    }

    /**
     * One ring of the pulse, with a time slot inside the cycle and a current scale and alpha that
     * onDraw reads; startTime and endTime are millisecond offsets within a cycle, and duration is
     * their difference.
     */
    public final class PulseWave {
        public float alpha;
        public final FloatEvaluator evaluator;
        public float scaleY;
        public final long endTime;
        public final long startTime;
        public final Paint paint;
        public final long duration;
        public float scaleX;

        /**
         * Bits 4, 8 and 16 of defaultsMask reset alpha to 0.9 and scaleX and scaleY to 1.
         */
        public PulseWave(long startTime, long endTime, float alpha, float scaleX, float scaleY, int defaultsMask) {
            if ((defaultsMask & 4) != 0) {
                alpha = 0.9F;
            }

            if ((defaultsMask & 8) != 0) {
                scaleX = 1.0F;
            }

            if ((defaultsMask & 16) != 0) {
                scaleY = 1.0F;
            }

            this.startTime = startTime;
            this.endTime = endTime;
            this.alpha = alpha;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.duration = this.endTime - this.startTime;
            this.evaluator = new FloatEvaluator();
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
        }

        public void draw(Canvas canvas, Bitmap bitmap) {
            canvas.save();
            float waveScaleX = this.scaleX;
            float waveScaleY = this.scaleY;
            PulseAnimationContainer container = PulseAnimationContainer.this;
            // Scaling around the container's pivot, which is the child's center after onDraw's
            // translate, grows the bitmap evenly on all sides.
            canvas.scale(waveScaleX, waveScaleY, container.pivotX, container.pivotY);
            Paint wavePaint = this.paint;
            // Alpha 0.9 becomes (int) 229.5 = 229 on the 0-255 scale.
            wavePaint.setAlpha((int) (this.alpha * (float) 255));
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, wavePaint);
            canvas.restore();
        }
    }

    public static final class Configuration {
        public final int pulseWavesAmount;
        public final long duration;
        public final float startAlpha;
        public final float endAlpha;
        private static final int DEFAULT_PULSE_AMOUNT = 3;
        private static final long DEFAULT_DURATION = 1600L;
        private static final float DEFAULT_START_ALPHA = 0.9F;
        private static final float DEFAULT_END_ALPHA;

        /**
         * Bits 1, 2, 4 and 8 of defaultsMask replace, in that order, wave count, duration, start
         * alpha and end alpha with their defaults, whatever was passed.
         */
        public Configuration(int pulseWavesAmount, long duration, float startAlpha, float endAlpha, int defaultsMask) {
            if ((defaultsMask & 1) != 0) {
                pulseWavesAmount = DEFAULT_PULSE_AMOUNT;
            }

            if ((defaultsMask & 2) != 0) {
                duration = DEFAULT_DURATION;
            }

            if ((defaultsMask & 4) != 0) {
                startAlpha = DEFAULT_START_ALPHA;
            }

            if ((defaultsMask & 8) != 0) {
                endAlpha = DEFAULT_END_ALPHA;
            }

            this.pulseWavesAmount = pulseWavesAmount;
            this.duration = duration;
            this.startAlpha = startAlpha;
            this.endAlpha = endAlpha;
        }

        public Configuration() {
            this(0, 0L, 0.0F, 0.0F, 15);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PulseAnimationContainer.Configuration) {
                    PulseAnimationContainer.Configuration that = (PulseAnimationContainer.Configuration) other;
                    // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs
                    // from -0.0.
                    if (this.pulseWavesAmount == that.pulseWavesAmount && this.duration == that.duration && Float.compare(this.startAlpha, that.startAlpha) == 0 && Float.compare(this.endAlpha, that.endAlpha) == 0) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = this.pulseWavesAmount;
            result = Long.hashCode(this.duration) + result * 31;
            // Combines the four fields with factor 31 in declaration order, the same fields that
            // equals compares.
            return Float.floatToIntBits(this.endAlpha) + (result * 31 + Float.floatToIntBits(this.startAlpha)) * 31;
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("Configuration(pulseWavesAmount=").append(this.pulseWavesAmount).append(", duration=").append(this.duration).append(", startAlpha=").append(this.startAlpha).append(", endAlpha=").append(this.endAlpha).append(")");
            return builder.toString();
        }

        static {
            DEFAULT_END_ALPHA = 0.0F;
        }
    }
}
