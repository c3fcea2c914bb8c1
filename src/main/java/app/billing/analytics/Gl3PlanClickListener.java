/*
 * Turns a tap on the GL3 payment screen into a purchase request. The first product view, the
 * second product view and the continue button each take the product id from a ProductViewV2 in the
 * fragment's binding; continue uses the second view. When an id results, the fragment's billing
 * view model starts the purchase with the activity, that id and a source tag.
 */
package app.billing.analytics;

import torravel.tech.beatmaker.presentation.payments.PaymentsGL3Fragment;
import torravel.tech.beatmaker.widgets.ProductViewV2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ProductPaywallBinding;

import tech.torravel.groovyloops.R;
import com.app.beatmaker.presentation.payments.BillingViewModel;

public final class Gl3PlanClickListener implements View.OnClickListener {
    public final PaymentsGL3Fragment fragment;

    @Override
    public final void onClick(View view) {
        PaymentsGL3Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int n = view.getId();
        ProductPaywallBinding binding = fragment.getBinding();
        String productId;
        ProductViewV2 productView;
        if (n != R.id.btnContinue) {
            if (n != R.id.viewProductFirst) {
                if (n != R.id.viewProductSecond) {
                    // Only the first and second product views and btnContinue are handled; any
                    // other id leaves productId null and nothing is bought.
                    productId = null;
                } else {
                    productView = binding.secondProductView;
                    // getProductId may itself return null, and that also skips the purchase below.
                    productId = productView.getProductId();
                }
            } else {
                productView = binding.firstProductView;
                productId = productView.getProductId();
            }
        } else {
            productView = binding.secondProductView;
            productId = productView.getProductId();
        }
        if (productId != null) {
            // The source is "continue" only when the tapped view has the same id as the binding's
            // buyButton, otherwise "plan".
            String source = view.getId() == fragment.getBinding().buyButton.getId() ? "continue" : "plan";
            BillingViewModel billingViewModel = fragment.getPaymentViewModel();
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            billingViewModel.purchase(activity, productId, source);
        }
    }

    public Gl3PlanClickListener(PaymentsGL3Fragment fragment) {
        this.fragment = fragment;
    }
}
