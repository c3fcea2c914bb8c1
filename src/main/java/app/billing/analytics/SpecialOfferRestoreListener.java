/*
 * A restore-button listener for the special offer screen. It logs a special_offer_click event with
 * action_type set to restore, then asks the payment view model to restore earlier purchases.
 */
package app.billing.analytics;

import torravel.tech.beatmaker.presentation.payments.SpecialOfferFragment;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialOfferRestoreListener implements View.OnClickListener {
    public final SpecialOfferFragment fragment;

    @Override
    public final void onClick(View view) {
        SpecialOfferFragment specialOfferFragment = this.fragment;
        Intrinsics.checkNotNullParameter(specialOfferFragment, "this$0");
        // Tracking comes first, so the event is logged even if restorePurchases throws.
        specialOfferFragment.getViewModel().analyticsManager.trackEvent("special_offer_click", kotlin.collections.MapsKt.mapOf(new Pair<>("action_type", "restore")));
        specialOfferFragment.getPaymentViewModel().restorePurchases();
    }

    public SpecialOfferRestoreListener(SpecialOfferFragment fragment) {
        this.fragment = fragment;
    }
}
