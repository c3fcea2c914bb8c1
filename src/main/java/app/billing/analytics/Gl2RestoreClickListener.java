/*
 * A click listener for the GL2 payment screen that asks the fragment's payment view model to
 * restore earlier purchases. It ignores the tapped view, so every view it is set on triggers the
 * same restore.
 */
package app.billing.analytics;

import torravel.tech.beatmaker.presentation.payments.PaymentsGL2Fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.payments.base.BasePaymentFragment;

public final class Gl2RestoreClickListener implements View.OnClickListener {
    public final PaymentsGL2Fragment fragment;

    @Override
    public final void onClick(View view) {
        BasePaymentFragment paymentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
        paymentFragment.getPaymentViewModel().restorePurchases();
    }

    public Gl2RestoreClickListener(PaymentsGL2Fragment fragment) {
        this.fragment = fragment;
    }
}
