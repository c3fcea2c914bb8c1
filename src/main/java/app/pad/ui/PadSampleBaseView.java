/*
 * Base layout for one pad on the pad screen. The constructor derives a fixed color from the
 * sample's group and channel, and subclasses supply the background, border and ripple views.
 * applyColors tints those views, updateState sets the background alpha and the border, and
 * applyUiMode re-evaluates the border. applyUiMode and updateState share timeLineIsVisible and
 * mostRecentState, so a mode change recomputes the border from the last stored state without
 * waiting for a new one. Unlike the lesson pad, the look here depends only on the current state.
 */
package app.pad.ui;

import torravel.tech.beatmaker.domain.model.SampleState;
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState;
import torravel.tech.beatmaker.presentation.pad.model.PadSectionUiMode;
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

public abstract class PadSampleBaseView extends ConstraintLayout {
    /**
     * Last non-null state given to updateState; applyUiMode reads it and treats null as not
     * PLAYING.
     */
    public CurrentSampleState mostRecentState;
    public final Sample sample;
    public final int sampleColor;
    public final int selectedTextColor;
    /**
     * True unless the last applyUiMode call passed PadSectionUiMode.FX; while it is false, no
     * border is shown.
     */
    public boolean timeLineIsVisible;

    public PadSampleBaseView(Sample sample, Context context) {
        this(sample, context, null, 0, 8);
    }

    // defaultsMask is the Kotlin default-argument mask; bit 8 means defStyleAttr was left at its default
    public PadSampleBaseView(Sample sample, Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // With mask 8, which the two-argument constructor passes, defStyleAttr becomes 0 whatever
        // value is given.
        super(context, (AttributeSet) null, (defaultsMask & 8) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(sample, "sample");
        Intrinsics.checkNotNullParameter(context, "context");
        this.sample = sample;
        this.selectedTextColor = ViewExtensions.getCompatColor(context, R.color.text_color_pad_selected);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sample, "sample");
        // Pick the pad color from the sample's group and section
        SampleGroup group = sample.sampleGroup;
        int section = sample.channel;
        int ordinal = group.ordinal();
        int colorRes = R.color.d_pad_color;
        // Group ordinals 0 and 1 pick a per-channel color for channels 1 to 3 and the section 4
        // color for any other channel value. Ordinal 2 uses c_pad_color for every channel, and any
        // other ordinal keeps d_pad_color. For example, ordinal 0 with channel 2 gives
        // a_pad_section_2_color, and with channel 0 it gives a_pad_section_4_color.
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
        this.sampleColor = ViewExtensions.getCompatColor(context, colorRes);
        this.timeLineIsVisible = true;
        setClipChildren(false);
    }

    public final CurrentSampleState getMostRecentState() {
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

    public abstract View getVBackground();

    public abstract View getVBorder();

    public abstract View getVRipple();

    public abstract void hidePlayAnimation();

    public abstract void showPlayAnimation();

    /**
     * Entering FX mode hides the border; any other mode shows it again only if the last stored
     * state was PLAYING. For example, a pad last updated to PLAYING loses its border on FX and
     * gets it back when the mode changes back, with no new updateState. Only the border changes
     * here; the background alpha stays as updateState left it.
     */
    public void applyUiMode(PadSectionUiMode mode) {
        int visibility;
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.timeLineIsVisible = mode != PadSectionUiMode.FX;
        View vBorder = getVBorder();
        CurrentSampleState lastState = this.mostRecentState;
        boolean showBorder = false;
        if (this.timeLineIsVisible) {
            SampleState state = lastState != null ? lastState.getState() : null;
            if (state == SampleState.PLAYING) {
                showBorder = true;
            }
        }
        if (showBorder) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        vBorder.setVisibility(visibility);
    }

    /**
     * Tints the subclass views with sampleColor. The ripple is recolored only when
     * ViewExtensions.isMarshmallowOrLater() is true and the ripple view's background is a
     * RippleDrawable.
     */
    public void applyColors() {
        ColorStateList colorStateList = ColorStateList.valueOf(this.sampleColor);
        Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(sampleColor)");
        if (ViewExtensions.isMarshmallowOrLater()) {
            Drawable background = getVRipple().getBackground();
            RippleDrawable rippleDrawable = background instanceof RippleDrawable ? (RippleDrawable) background : null;
            if (rippleDrawable != null) {
                rippleDrawable.setColor(colorStateList);
            }
        }
        // When isLollipopApi() is true, the background drawable gets a SRC_ATOP color filter,
        // skipped if there is no drawable; otherwise the view gets a SRC_ATOP background tint.
        // Either way the color paints over the drawable's opaque pixels and keeps its shape.
        if (ViewExtensions.isLollipopApi()) {
            Drawable backgroundDrawable = getVBackground().getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.setColorFilter(new PorterDuffColorFilter(this.sampleColor, PorterDuff.Mode.SRC_ATOP));
            }
        } else {
            getVBackground().setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
            getVBackground().setBackgroundTintList(colorStateList);
        }
        // Resting alpha until the next non-null updateState.
        getVBackground().setAlpha(0.2f);
    }

    /**
     * A null state is ignored and keeps mostRecentState. The border shows only for PLAYING while
     * timeLineIsVisible is true; 0 is View.VISIBLE and 8 is View.GONE.
     */
    public void updateState(CurrentSampleState newState) {
        if (newState != null) {
            int visibility = 0;
            SampleState current = newState.component1();
            View vBorder = getVBorder();
            if (!(this.timeLineIsVisible && current == SampleState.PLAYING)) {
                visibility = 8;
            }
            vBorder.setVisibility(visibility);
            View vBackground = getVBackground();
            int ordinal = newState.getState().ordinal();
            float alpha;
            // Ordinal 0 gives 0.2, matching applyColors; 1 and 3 give full opacity, 2 gives 0.6,
            // and any ordinal from 4 up throws NoWhenBranchMatchedException.
            if (ordinal == 0) {
                alpha = 0.2f;
            } else if (ordinal == 1 || ordinal == 3) {
                alpha = 1.0f;
            } else if (ordinal == 2) {
                alpha = 0.6f;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            vBackground.setAlpha(alpha);
            // Stored after the update so that a later applyUiMode can recompute the border from
            // it.
            this.mostRecentState = newState;
        }
    }

    public final void setMostRecentState(CurrentSampleState currentSampleState) {
        this.mostRecentState = currentSampleState;
    }
}
