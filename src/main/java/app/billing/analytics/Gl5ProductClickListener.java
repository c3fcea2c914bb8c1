/*
 * A click listener bound to one product of the GL5 payment screen. Every tap starts a purchase of
 * that product's store id through the fragment's billing view model, always with source
 * "continue", whatever view was tapped.
 */
package app.billing.analytics;

import com.app.beatmaker.presentation.payments.BillingViewModel;
import torravel.tech.beatmaker.presentation.payments.PaymentsGL5Fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.billing.model.ProductData;

public final class Gl5ProductClickListener implements View.OnClickListener {
    public final PaymentsGL5Fragment fragment;
    /**
     * Fixed at construction; storeId is read from this object at click time, so a later change to
     * it is seen.
     */
    public final ProductData product;

    @Override
    public final void onClick(View view) {
        PaymentsGL5Fragment fragment = this.fragment;
        ProductData product = this.product;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(product, "$product");
        BillingViewModel billingViewModel = fragment.getPaymentViewModel();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, and then no purchase starts.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        billingViewModel.purchase(activity, product.storeId, "continue");
    }

    public Gl5ProductClickListener(PaymentsGL5Fragment fragment, ProductData product) {
        this.fragment = fragment;
        this.product = product;
    }
}
