/*
 * A close-button listener for the special offer screen. It logs a special_offer_close analytics
 * event, then calls retryConnection on the payment view model. The event is sent first, so it is
 * logged even if the billing call throws.
 */
package app.billing.analytics;

import torravel.tech.beatmaker.presentation.payments.SpecialOfferFragment;

import android.view.View;

import app.analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialOfferCloseListener implements View.OnClickListener {
    public final SpecialOfferFragment fragment;

    @Override
    public final void onClick(View view) {
        SpecialOfferFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Mask 2 marks the omitted second argument, so the event is tracked with that parameter's
        // default.
        AnalyticsManager.trackEventDefault$default(fragment.getViewModel().analyticsManager, "special_offer_close", null, 2);
        fragment.getPaymentViewModel().retryConnection();
    }

    public SpecialOfferCloseListener(SpecialOfferFragment fragment) {
        this.fragment = fragment;
    }
}
