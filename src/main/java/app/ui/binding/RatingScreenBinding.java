/*
 * Holds the views of a FrameLayout-rooted rating layout: two buttons, a rating bar, two constraint
 * Groups, an icon, a LinearLayout and a container. bind looks up seven ids under the given view
 * and passes null for the other constructor arguments, so container is always null after bind.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import tech.torravel.base.ui.widgets.rating_bar.CustomRatingBar;

public final class RatingScreenBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final Group secondGroup;

    public final AppCompatImageView iconView;

    public final LinearLayout contentLayout;

    public final AppCompatButton secondaryButton;

    public final FrameLayout container;

    public final CustomRatingBar ratingBar;

    public final AppCompatButton primaryButton;

    public final Group firstGroup;

    /**
     * Fourteen views come in; bottomIcon, scrollView and the three AppCompatTextView arguments are
     * not stored.
     */
    public RatingScreenBinding(FrameLayout root,
                                AppCompatButton primaryButton,
                                AppCompatButton secondaryButton,
                                CustomRatingBar ratingBar,
                                FrameLayout container,
                                Group firstGroup,
                                Group secondGroup,
                                AppCompatImageView bottomIcon,
                                AppCompatImageView iconView,
                                LinearLayout contentLayout,
                                ScrollView scrollView,
                                AppCompatTextView subtitle,
                                AppCompatTextView title,
                                AppCompatTextView withoutRatingButton) {
        this.root = root;
        this.secondGroup = secondGroup;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.ratingBar = ratingBar;
        this.primaryButton = primaryButton;
        this.firstGroup = firstGroup;
    }

    /** Binds dialog_rate_us (the rate-us dialog); views no caller reads are left null. */
    public static RatingScreenBinding bind(android.view.View view) {
        // Unlike the other bind methods, no lookup result is checked here: an absent id leaves its
        // field null instead of throwing, and a view that is not a FrameLayout throws
        // ClassCastException. Ids map by position: btnRateUs to primaryButton, btnSubmit to
        // secondaryButton, crbRating to ratingBar, groupRateUs to firstGroup, groupFeedback to
        // secondGroup, ivClose to iconView and llFeedbackOptions to contentLayout.
        return new RatingScreenBinding((FrameLayout) view, view.findViewById(tech.torravel.groovyloops.R.id.btnRateUs),
                view.findViewById(tech.torravel.groovyloops.R.id.btnSubmit), view.findViewById(tech.torravel.groovyloops.R.id.crbRating),
                null, view.findViewById(tech.torravel.groovyloops.R.id.groupRateUs), view.findViewById(tech.torravel.groovyloops.R.id.groupFeedback),
                null, view.findViewById(tech.torravel.groovyloops.R.id.ivClose), view.findViewById(tech.torravel.groovyloops.R.id.llFeedbackOptions),
                null, null, null, null);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
