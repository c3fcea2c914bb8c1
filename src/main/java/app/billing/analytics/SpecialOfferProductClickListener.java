/*
 * A click listener for one discounted subscription on the special offer screen. Each tap first
 * logs a special_offer_click analytics event with action_type set to get_discount. It then starts
 * a purchase of that subscription's store id, with source "continue", through the fragment's
 * billing view model and hosting activity. The listener keeps no state beyond the fragment and
 * product given to its constructor.
 */
package app.billing.analytics;

import com.app.beatmaker.presentation.payments.BillingViewModel;
import torravel.tech.beatmaker.presentation.payments.SpecialOfferFragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.billing.model.ProductData;
import app.billing.model.SubscriptionData;

public final class SpecialOfferProductClickListener implements View.OnClickListener {
    public final SpecialOfferFragment fragment;
    /**
     * The subscription whose storeId is bought; it is read on every click.
     */
    public final SubscriptionData product;

    @Override
    public final void onClick(View view) {
        SpecialOfferFragment specialOfferFragment = this.fragment;
        ProductData product = this.product;
        Intrinsics.checkNotNullParameter(specialOfferFragment, "this$0");
        Intrinsics.checkNotNullParameter(product, "$product");
        // The event is tracked before the purchase, so it is recorded even when requireActivity or
        // purchase throws afterwards.
        specialOfferFragment.getViewModel().analyticsManager.trackEvent("special_offer_click", kotlin.collections.MapsKt.mapOf(new Pair<>("action_type", "get_discount")));
        BillingViewModel billingViewModel = specialOfferFragment.getPaymentViewModel();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity activity = specialOfferFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        billingViewModel.purchase(activity, product.storeId, "continue");
    }

    public SpecialOfferProductClickListener(SpecialOfferFragment fragment, SubscriptionData product) {
        this.fragment = fragment;
        this.product = product;
    }
}
