/*
 * Typed holder for the views of a ProductViewV2 card, stored as given with no lookup or check;
 * getRoot returns the same object passed as rootView.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.BlurEffectView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for ProductViewV2's card (view_product_v2, merged into the card itself): the
 * limited-offer badge and texts, the price row, the duration and subtitle texts, and the selection
 * highlight. The card is the root.
 */
public final class ViewProductV2Binding implements ViewBinding {
    public final View rootView;

    public final AppCompatImageView imgLimitedOffer;

    /**
     * A ConstraintLayout Flow helper, which positions the views it references without being their
     * parent; it is not a coroutine Flow, despite the shared name.
     */
    public final Flow layoutPrice;

    public final AppCompatTextView txtLimitedOffer;

    public final AppCompatTextView txtPriceSubtitle;

    public final AppCompatTextView txtSave;

    public final AppCompatTextView txtSubscriptionDuration;

    public final AppCompatTextView txtSubscriptionPrice;

    public final AppCompatTextView txtSubscriptionSubtitle;

    /**
     * The same BlurEffectView type that ViewProductV1Binding uses for its highlight.
     */
    public final BlurEffectView vSelection;

    /**
     * Six AppCompatTextView parameters run from txtLimitedOffer to txtSubscriptionSubtitle; their
     * order must match the fields, since a swap compiles and binds the wrong text.
     */
    public ViewProductV2Binding(View rootView, AppCompatImageView imgLimitedOffer, Flow layoutPrice,
            AppCompatTextView txtLimitedOffer, AppCompatTextView txtPriceSubtitle, AppCompatTextView txtSave,
            AppCompatTextView txtSubscriptionDuration, AppCompatTextView txtSubscriptionPrice,
            AppCompatTextView txtSubscriptionSubtitle, BlurEffectView vSelection) {
        this.rootView = rootView;
        this.imgLimitedOffer = imgLimitedOffer;
        this.layoutPrice = layoutPrice;
        this.txtLimitedOffer = txtLimitedOffer;
        this.txtPriceSubtitle = txtPriceSubtitle;
        this.txtSave = txtSave;
        this.txtSubscriptionDuration = txtSubscriptionDuration;
        this.txtSubscriptionPrice = txtSubscriptionPrice;
        this.txtSubscriptionSubtitle = txtSubscriptionSubtitle;
        this.vSelection = vSelection;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
