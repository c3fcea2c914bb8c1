/*
 * Keeps typed references to a ConstraintLayout-rooted layout that holds a rating bar, a button and
 * two image views, all supplied by the caller. The constructor accepts eight views and stores five
 * of them; the blur group and both text views are accepted but not kept, so this object gives no
 * access to them.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.BlurBackgroundGroupView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.torravel.base.ui.widgets.rating_bar.CustomRatingBar;

public final class BlurRatingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, so the root can be read only through getRoot().
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView iconView;

    public final AppCompatButton actionButton;

    public final AppCompatImageView secondIconView;

    public final CustomRatingBar ratingBar;

    /**
     * The argument order differs from the field order: the two image views come after the blur
     * group, with iconView before secondIconView.
     */
    public BlurRatingBinding(ConstraintLayout root,
                              AppCompatButton actionButton,
                              CustomRatingBar ratingBar,
                              BlurBackgroundGroupView blurGroup,
                              AppCompatImageView iconView,
                              AppCompatImageView secondIconView,
                              AppCompatTextView titleText,
                              AppCompatTextView subtitleText) {
        this.rootView = root;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.secondIconView = secondIconView;
        this.ratingBar = ratingBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
