/*
 * A one-argument Kotlin function that acts on a link key from the GL5 payment screen. The key
 * "privacy" opens the privacy policy page with the fragment's context, and "skip" calls
 * retryConnection on the payment view model. Any other key does nothing, and every call returns
 * Unit.
 */
package app.billing.analytics;

import torravel.tech.beatmaker.presentation.payments.PaymentsGL5Fragment;

import android.content.Context;

import app.common.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.presentation.payments.base.BasePaymentFragment;

public final class Gl5LinkHandler
extends Lambda
implements Function1 {
    public final PaymentsGL5Fragment fragment;

    public Gl5LinkHandler(PaymentsGL5Fragment paymentsGL5Fragment) {
        super(1);
        this.fragment = paymentsGL5Fragment;
    }

    @Override
    public Object invoke(Object o1) {
        // A non-String argument throws ClassCastException; comparison is exact and case-sensitive.
        String link = (String) o1;
        Intrinsics.checkNotNullParameter(link, "it");
        if (Intrinsics.areEqual(link, "privacy")) {
            Context context = this.fragment.getContext();
            // getContext returns null once the fragment is detached, and then the privacy link is
            // ignored.
            if (context != null) {
                ViewExtensions.openUrl(context, "https://music-app.example/privacy-policy.html");
            }
        } else if (Intrinsics.areEqual(link, "skip")) {
            BasePaymentFragment paymentFragment = this.fragment;
            paymentFragment.getPaymentViewModel().retryConnection();
        }
        return Unit.INSTANCE;
    }
}
