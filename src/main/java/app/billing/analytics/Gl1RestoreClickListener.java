/*
 * A click listener for the GL1 payment screen that asks the fragment's payment view model to
 * restore earlier purchases. It ignores the tapped view, so every view it is set on triggers the
 * same restore.
 */
package app.billing.analytics;

import torravel.tech.beatmaker.presentation.payments.PaymentsGL1Fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.payments.base.BasePaymentFragment;

public final class Gl1RestoreClickListener implements View.OnClickListener {
    public final PaymentsGL1Fragment fragment;

    @Override
    public final void onClick(View view) {
        BasePaymentFragment paymentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
        paymentFragment.getPaymentViewModel().restorePurchases();
    }

    public Gl1RestoreClickListener(PaymentsGL1Fragment fragment) {
        this.fragment = fragment;
    }
}
