/*
 * Handles taps on the inner payment screen's reload control by asking the shared BillingViewModel
 * to reload.
 */
package app.presentation.payments.inner;

import torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment;

import android.view.View;

import app.presentation.payments.base.BasePaymentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InnerPaymentReloadClickListener implements View.OnClickListener {
    public final InnerPaymentFragment fragment;

    public InnerPaymentReloadClickListener(InnerPaymentFragment innerPaymentFragment) {
        this.fragment = innerPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BasePaymentFragment basePaymentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(basePaymentFragment, "this$0");
        // The fragment is held as its BasePaymentFragment type, and getViewModel needs it attached
        // under two levels of parent fragments.
        basePaymentFragment.getViewModel().reload();
    }
}
