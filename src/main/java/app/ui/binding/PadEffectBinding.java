package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.LargeRatingView;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class PadEffectBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * progress comes from the effect argument, the first of the three ProgressBar parameters.
     */
    public final ProgressBar progress;

    public final AppCompatButton playButton;

    public final AppCompatButton stopButton;

    public final AppCompatImageView icon;

    public final FrameLayout container;

    public final LargeRatingView ratingView;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    /**
     * loader comes from the last argument, named subtitle, so progress and loader are two separate
     * ProgressBars chosen purely by position.
     */
    public final ProgressBar loader;

    /**
     * Every field is a plain copy of its argument, and nothing is checked for null, so a null view
     * fails only when its field is used.
     */
    public PadEffectBinding(ConstraintLayout rootView, AppCompatTextView hint,
                            ProgressBar effect, AppCompatButton playButton,
                            AppCompatButton stopButton, AppCompatImageView icon,
                            ProgressBar image, FrameLayout container,
                            LargeRatingView ratingView, AppCompatImageView leftIcon,
                            AppCompatImageView rightIcon, MaterialCardView effectHint,
                            Barrier background, AppCompatTextView title,
                            ProgressBar subtitle) {
        this.rootView = rootView;
        this.progress = effect;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.icon = icon;
        this.container = container;
        this.ratingView = ratingView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.loader = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
