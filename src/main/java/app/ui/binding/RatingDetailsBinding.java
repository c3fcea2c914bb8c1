/*
 * Holds the rating views of a FrameLayout screen: a large rating view, a star icon and rating
 * text, two buttons, a content FrameLayout and three progress bars. The caller passes in every
 * view; thirteen come in and ten are stored, leaving out the subtitle, the barrier and the title
 * text.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.LargeRatingView;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.button.MaterialButton;

public final class RatingDetailsBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    /**
     * retryButton is an AppCompatButton passed fifth, while ctaButton is a MaterialButton passed
     * fourth, so their differing types guard against a swap.
     */
    public final AppCompatButton retryButton;

    public final FrameLayout contentContainer;

    public final MaterialButton ctaButton;

    public final ProgressBar progressBar;

    public final ProgressBar ratingProgressBar;

    public final ProgressBar loadingBar;

    public final AppCompatImageView starIcon;

    public final AppCompatTextView ratingText;

    public final LargeRatingView ratingView;

    /**
     * progressBar, ratingProgressBar and loadingBar are all ProgressBar and arrive as the 3rd, 6th
     * and 12th arguments. The compiler cannot catch a mix-up among them, so keep those positions
     * when calling.
     */
    public RatingDetailsBinding(FrameLayout root,
                                 AppCompatTextView subtitleText,
                                 ProgressBar progressBar,
                                 MaterialButton ctaButton,
                                 AppCompatButton retryButton,
                                 ProgressBar ratingProgressBar,
                                 FrameLayout contentContainer,
                                 AppCompatImageView starIcon,
                                 LargeRatingView ratingView,
                                 Barrier ratingBottomLine,
                                 AppCompatTextView titleText,
                                 ProgressBar loadingBar,
                                 AppCompatTextView ratingText) {
        this.root = root;
        this.progressBar = progressBar;
        this.ctaButton = ctaButton;
        this.retryButton = retryButton;
        this.ratingProgressBar = ratingProgressBar;
        this.contentContainer = contentContainer;
        this.starIcon = starIcon;
        this.ratingView = ratingView;
        this.loadingBar = loadingBar;
        this.ratingText = ratingText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
