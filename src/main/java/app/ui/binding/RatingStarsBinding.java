package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.RatingStarView;

import android.view.View;

/**
 * The root field is the rootView argument itself. The three stars keep argument order.
 */
public final class RatingStarsBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final RatingStarView starOne;

    public final RatingStarView starTwo;

    public final RatingStarView starThree;

    public RatingStarsBinding(View rootView, RatingStarView starOne, RatingStarView starTwo,
                              RatingStarView starThree) {
        this.root = rootView;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
