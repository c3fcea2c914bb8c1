/*
 * Turns a tap on one of three plan views, or on the continue button of the GL2 payment screen,
 * into a purchase request. The tapped view's id picks a product id by position from the fragment's
 * screen-data product set: first, second or last. The continue button takes the second one. When
 * an id was picked, the fragment's billing view model starts the purchase with the hosting
 * activity, that id and a source tag telling a continue tap from a plan tap.
 */
package app.billing.analytics;

import torravel.tech.beatmaker.presentation.payments.PaymentsGL2Fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;
import com.app.beatmaker.presentation.payments.BillingViewModel;

public final class Gl2PlanClickListener implements View.OnClickListener {
    public final PaymentsGL2Fragment fragment;

    @Override
    public final void onClick(View view) {
        PaymentsGL2Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int n = view.getId();
        String productId;
        Object object;
        Set<String> products;
        // btnContinue buys the same product as the second plan view, so with products [a, b, c]
        // both buy b.
        if (n != R.id.btnContinue) {
            switch (n) {
                case R.id.viewProductFirst:
                    // A null product set fails at the checkNotNull below with a
                    // NullPointerException, before any purchase.
                    products = fragment.getScreenData().getProducts();
                    Intrinsics.checkNotNull(products);
                    // Positions follow the set's iteration order; an empty set makes first and
                    // last throw, and a set with fewer than two elements makes elementAt(products,
                    // 1) throw.
                    object = kotlin.collections.CollectionsKt.first(products);
                    productId = (String) object;
                    break;
                case R.id.viewProductSecond:
                    products = fragment.getScreenData().getProducts();
                    Intrinsics.checkNotNull(products);
                    object = kotlin.collections.CollectionsKt.elementAt(products, 1);
                    productId = (String) object;
                    break;
                case R.id.viewProductThird:
                    products = fragment.getScreenData().getProducts();
                    Intrinsics.checkNotNull(products);
                    // With exactly two products, last returns the same id as the second view, so
                    // both views buy it.
                    object = kotlin.collections.CollectionsKt.last(products);
                    productId = (String) object;
                    break;
                default:
                    // Any other view id leaves productId null, and the click then does nothing.
                    productId = null;
                    break;
            }
        } else {
            products = fragment.getScreenData().getProducts();
            Intrinsics.checkNotNull(products);
            object = kotlin.collections.CollectionsKt.elementAt(products, 1);
            productId = (String) object;
        }
        if (productId != null) {
            // The source is "continue" only when the tapped view has the same id as the binding's
            // actionButton; every other tap is reported as "plan".
            String source = view.getId() == fragment.getBinding().actionButton.getId() ? "continue" : "plan";
            BillingViewModel billingViewModel = fragment.getPaymentViewModel();
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            billingViewModel.purchase(activity, productId, source);
        }
    }

    public Gl2PlanClickListener(PaymentsGL2Fragment fragment) {
        this.fragment = fragment;
    }
}
