/*
 * Handles taps on the payment screen's close button by calling retryConnection on the fragment's
 * BillingViewModel.
 */
package app.presentation.payments.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final BasePaymentFragment fragment;

    public CloseClickListener(BasePaymentFragment basePaymentFragment) {
        this.fragment = basePaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BasePaymentFragment basePaymentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(basePaymentFragment, "this$0");
        // getViewModel resolves from the grandparent fragment, so a tap must arrive while the
        // fragment is still attached.
        basePaymentFragment.getViewModel().retryConnection();
    }
}
