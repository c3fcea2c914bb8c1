/*
 * Holds a product card's texts, divider and selection view for ProductViewV1; the constructor
 * stores its arguments as given and does no lookups.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.BlurEffectView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for ProductViewV1's card (view_product_v1, merged into the card itself): divider, the
 * period, price and saving texts, and the selection highlight. The card is the root.
 */
public final class ViewProductV1Binding implements ViewBinding {
    /**
     * Typed as plain View, so any card class can be passed as the root.
     */
    public final View rootView;

    public final AppCompatImageView ivDivider;

    public final MaterialTextView tvBillingPeriod;

    public final MaterialTextView tvPerPeriod;

    public final MaterialTextView tvPeriodDuration;

    public final MaterialTextView tvPeriodTitle;

    public final MaterialTextView tvPrice;

    public final MaterialTextView tvSave;

    /**
     * BlurEffectView rather than plain View, so the highlight's own methods are reachable without
     * a cast.
     */
    public final BlurEffectView vSelection;

    /**
     * Six of the nine parameters are MaterialTextView in a row, from tvBillingPeriod to tvSave; an
     * argument in the wrong slot compiles and puts, say, the price view into tvSave.
     */
    public ViewProductV1Binding(View rootView, AppCompatImageView ivDivider, MaterialTextView tvBillingPeriod,
            MaterialTextView tvPerPeriod, MaterialTextView tvPeriodDuration, MaterialTextView tvPeriodTitle,
            MaterialTextView tvPrice, MaterialTextView tvSave, BlurEffectView vSelection) {
        this.rootView = rootView;
        this.ivDivider = ivDivider;
        this.tvBillingPeriod = tvBillingPeriod;
        this.tvPerPeriod = tvPerPeriod;
        this.tvPeriodDuration = tvPeriodDuration;
        this.tvPeriodTitle = tvPeriodTitle;
        this.tvPrice = tvPrice;
        this.tvSave = tvSave;
        this.vSelection = vSelection;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
