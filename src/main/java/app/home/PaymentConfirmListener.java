/*
 * Dialog click handler that sends the home fragment to the inner in-app payment flow.
 */
package app.home;

import torravel.tech.beatmaker.presentation.home.HomeFragment;
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmListener implements DialogInterface.OnClickListener {
    public final HomeFragment homeFragment;

    public PaymentConfirmListener(HomeFragment homeFragment2) {
        this.homeFragment = homeFragment2;
    }

    /**
     * The button index i is ignored, so any dialog button wired to this listener calls openPayment
     * with PAYMENT_INNER and false.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeFragment homeFragment2 = this.homeFragment;
        HomeFragment.Companion companion = HomeFragment.Companion;
        Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
        homeFragment2.openPayment(InAppPaymentType.PAYMENT_INNER, false);
    }
}
