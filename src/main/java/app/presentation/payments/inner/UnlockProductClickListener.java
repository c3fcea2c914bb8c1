/*
 * Handles a tap on the unlock button for one product fixed at construction. It logs
 * inner_payment_click with action_type unlock, then asks the shared BillingViewModel to purchase
 * that product's storeId from the host activity with the tag continue.
 */
package app.presentation.payments.inner;

import torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.beatmaker.presentation.payments.BillingViewModel;

import app.billing.model.ProductData;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockProductClickListener implements View.OnClickListener {
    public final InnerPaymentFragment fragment;
    public final ProductData product;

    public UnlockProductClickListener(InnerPaymentFragment innerPaymentFragment, ProductData productData) {
        this.fragment = innerPaymentFragment;
        this.product = productData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InnerPaymentFragment innerPaymentFragment = this.fragment;
        ProductData productData = this.product;
        Intrinsics.checkNotNullParameter(innerPaymentFragment, "this$0");
        Intrinsics.checkNotNullParameter(productData, "$product");
        innerPaymentFragment.getAnalytics().logEvent("inner_payment_click", kotlin.collections.MapsKt.mapOf(new Pair<>("action_type", "unlock")));
        BillingViewModel viewModel = innerPaymentFragment.getViewModel();
        // requireActivity throws IllegalStateException when the fragment is detached, so a tap
        // after detachment fails before purchase is called.
        FragmentActivity activity = innerPaymentFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        viewModel.purchase(activity, productData.storeId, "continue");
    }
}
