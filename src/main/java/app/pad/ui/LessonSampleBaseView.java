/*
 * Base layout for one pad on the lesson screen. The constructor derives a fixed color from the
 * sample's group and channel, and subclasses supply the background, border and ripple views that
 * applyColors tints and updateState fades or outlines. updateState keeps the last state it applied
 * and compares each new state against it, so the look of WAIT_N_TAP and of the sixth state depends
 * on what came just before. applyColors sets a resting background alpha of 0.2, which the next
 * updateState call replaces.
 */
package app.pad.ui;

import torravel.tech.beatmaker.domain.model.LessonSampleState;
import app.lesson.result.LessonCurrentSampleState;
import app.elbenia.model.Sample;
import app.elbenia.model.SampleGroup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ViewExtensions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public abstract class LessonSampleBaseView extends ConstraintLayout {
    /**
     * Last non-null state passed to updateState; it is null until then, and a null value counts as
     * not PLAYING in the previous-state checks.
     */
    public LessonCurrentSampleState mostRecentState;
    public final Sample sample;
    public final int sampleColor;
    public final int selectedTextColor;
    /**
     * Set true in the constructor; updateState shows the border for PLAYING only while this is
     * true.
     */
    public boolean timeLineIsVisible;

    // defaultsMask is the Kotlin default-argument mask; bit 8 means defStyleAttr was left at its default
    public LessonSampleBaseView(Sample sample, Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // With mask 8, which the two-argument constructor passes, defStyleAttr becomes 0 whatever
        // value is given.
        super(context, (AttributeSet) null, (defaultsMask & 8) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(sample, "sample");
        Intrinsics.checkNotNullParameter(context, "context");
        this.sample = sample;
        this.selectedTextColor = ViewExtensions.getColorCompat(context, R.color.text_color_pad_selected);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sample, "sample");
        // Pick the pad color from the sample's group and section
        SampleGroup group = sample.sampleGroup;
        int section = sample.channel;
        int ordinal = group.ordinal();
        int colorRes = R.color.d_pad_color;
        // Group ordinals 0 and 1 give channels 1 to 3 their own colors and give any other channel,
        // including 0 or 5, the section 4 color. For example, ordinal 1 with channel 3 gives
        // b_pad_section_3_color, and channel 7 gives b_pad_section_4_color. Ordinal 2 ignores the
        // channel, and every other ordinal keeps d_pad_color.
        if (ordinal == 0) {
            colorRes = section == 1 ? R.color.a_pad_section_1_color
                    : section == 2 ? R.color.a_pad_section_2_color
                    : section == 3 ? R.color.a_pad_section_3_color
                    : R.color.a_pad_section_4_color;
        } else if (ordinal == 1) {
            colorRes = section == 1 ? R.color.b_pad_section_1_color
                    : section == 2 ? R.color.b_pad_section_2_color
                    : section == 3 ? R.color.b_pad_section_3_color
                    : R.color.b_pad_section_4_color;
        } else if (ordinal == 2) {
            colorRes = R.color.c_pad_color;
        }
        this.sampleColor = ViewExtensions.getColorCompat(context, colorRes);
        this.timeLineIsVisible = true;
        // Lets child views draw outside this layout's bounds instead of being clipped to it.
        setClipChildren(false);
    }

    public LessonSampleBaseView(Sample sample, Context context) {
        // Passes mask 8, so defStyleAttr ends up 0 and no attribute set is used.
        this(sample, context, null, 0, 8);
    }

    public final LessonCurrentSampleState getMostRecentState() {
        return this.mostRecentState;
    }

    public final Sample getSample() {
        return this.sample;
    }

    public final int getSampleColor() {
        return this.sampleColor;
    }

    public final int getSelectedTextColor() {
        return this.selectedTextColor;
    }

    /**
     * Subclasses return the view whose alpha encodes the state and whose background takes the pad
     * color.
     */
    public abstract View getVBackground();

    /**
     * The view that updateState shows or hides to outline the pad.
     */
    public abstract View getVBorder();

    /**
     * The view whose background, if it is a RippleDrawable, gets the pad color.
     */
    public abstract View getVRipple();

    /**
     * A null state is ignored and leaves mostRecentState unchanged. The border and the alpha are
     * both decided before mostRecentState is overwritten, because both read the previous state;
     * storing it first would make a WAIT_N_TAP that follows PLAYING compare against itself.
     */
    public void updateState(LessonCurrentSampleState newState) {
        boolean showBorder = false;
        if (newState != null) {
            LessonSampleState current = newState.state;
            View vBorder = getVBorder();
            boolean timeLine = this.timeLineIsVisible;
            if (timeLine && current == LessonSampleState.PLAYING) {
                showBorder = true;
            } else if (current == LessonSampleState.WAIT_N_TAP) {
                LessonCurrentSampleState previous = this.mostRecentState;
                if ((previous != null ? previous.state : null) == LessonSampleState.PLAYING) {
                    showBorder = true;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden border takes no layout space.
            vBorder.setVisibility(showBorder ? 0 : 8);
            View vBackground = getVBackground();
            int ordinal = newState.state.ordinal();
            float alpha;
            // Ordinals 0 and 4 give 0.2, the same alpha applyColors sets; 1 and 3 give full
            // opacity, and 2 gives 0.6.
            if (ordinal == 0 || ordinal == 4) {
                alpha = 0.2f;
            } else if (ordinal == 1 || ordinal == 3) {
                alpha = 1.0f;
            } else if (ordinal == 2) {
                alpha = 0.6f;
            } else if (ordinal == 5) {
                LessonCurrentSampleState previous = this.mostRecentState;
                alpha = (previous != null ? previous.state : null) == LessonSampleState.PLAYING ? 1.0f : 0.2f;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            vBackground.setAlpha(alpha);
            this.mostRecentState = newState;
        }
    }

    public final void setMostRecentState(LessonCurrentSampleState lessonCurrentSampleState) {
        this.mostRecentState = lessonCurrentSampleState;
    }

    /**
     * Tints the subclass views with sampleColor. The ripple is recolored only when
     * ViewExtensions.supportsRippleColor() is true and the ripple view's background is a
     * RippleDrawable; otherwise the ripple keeps its own color.
     */
    public void applyColors() {
        ColorStateList colorStateList = ColorStateList.valueOf(this.sampleColor);
        Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(sampleColor)");
        if (ViewExtensions.supportsRippleColor()) {
            Drawable background = getVRipple().getBackground();
            RippleDrawable rippleDrawable = background instanceof RippleDrawable ? (RippleDrawable) background : null;
            if (rippleDrawable != null) {
                rippleDrawable.setColor(colorStateList);
            }
        }
        // Depending on ViewExtensions.useColorFilterForBackground(), the background gets either a
        // SRC_ATOP color filter on its drawable or a SRC_ATOP tint list on the view; the filter is
        // skipped if the view has no background. SRC_ATOP paints the color only over the
        // drawable's opaque pixels, so the drawable keeps its shape.
        if (ViewExtensions.useColorFilterForBackground()) {
            Drawable backgroundDrawable = getVBackground().getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.setColorFilter(new PorterDuffColorFilter(this.sampleColor, PorterDuff.Mode.SRC_ATOP));
            }
        } else {
            getVBackground().setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
            getVBackground().setBackgroundTintList(colorStateList);
        }
        // Resting alpha, which the next non-null updateState replaces.
        getVBackground().setAlpha(0.2f);
    }
}
