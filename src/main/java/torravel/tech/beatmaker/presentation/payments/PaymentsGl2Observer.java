/*
 * Reacts to the payment view model's live data for the paywall fragment, with kind choosing the
 * behaviour. Kind 0 receives the billing-connection flag and, when it is true, asks the view model
 * to load the screen's product ids. Kind 1 receives the loaded products. It keeps the
 * SubscriptionData entries, wires and enables the buttons, starts the pulse animation and shows or
 * hides the product row. It passes the first trial product to updatePurchaseInfo, computes a top
 * price for comparison, and gives each product to the view that matches its position in the
 * screen's product set. The owner is cast back to PaymentsGL2Fragment on each change.
 */
package torravel.tech.beatmaker.presentation.payments;

import app.data.storage.StorageDataSource.StorageHelpers;
import torravel.tech.beatmaker.databinding.FragmentObPaymentsGl2Binding;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import app.billing.analytics.Gl2PulseRunnable;
import app.billing.analytics.Gl2RestoreClickListener;
import app.presentation.payments.base.BasePaymentFragment;
import torravel.tech.beatmaker.widgets.ProductViewV1;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.billing.model.SubscriptionData;
import app.billing.model.SubscriptionPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Generic in T because the two kinds observe different value types: Boolean for kind 0 and a Set
 * for kind 1.
 */
public final class PaymentsGl2Observer<T> implements Observer<T> {
    // 0: billing connection state, 1: loaded products
    public final int kind;
    /**
     * Held as Object and cast on use, so an owner that is not a PaymentsGL2Fragment fails with
     * ClassCastException.
     */
    public final Object owner;

    public PaymentsGl2Observer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 ends here with a NullPointerException, since throwing
                // null raises one.
                throw null;
            }
            Set set = (Set) value;
            PaymentsGL2Fragment fragment = (PaymentsGL2Fragment) owner;
            FragmentObPaymentsGl2Binding binding = fragment.getBinding();
            // filterIsInstance drops elements that are not SubscriptionData and returns an
            // ArrayList, which the cast below depends on.
            List list = CollectionsKt.filterIsInstance(set, SubscriptionData.class);
            binding.viewProductFirst.setOnClickListener(fragment.planClickListener);
            binding.viewProductSecond.setOnClickListener(fragment.planClickListener);
            binding.viewProductThird.setOnClickListener(fragment.planClickListener);
            binding.btnContinue.setOnClickListener(fragment.planClickListener);
            // Restore gets its own listener, while the product views and the continue button share
            // the fragment's one.
            binding.btnRestore.setOnClickListener(new Gl2RestoreClickListener(fragment));
            // Buttons disabled by onPaymentFinished are enabled again each time a new product set
            // arrives.
            binding.btnContinue.setEnabled(true);
            binding.btnRestore.setEnabled(true);
            FrameLayout pulseContainer = binding.pulseContainer;
            if (pulseContainer != null) {
                // post runs the pulse runnable later on the view's UI thread, not inside this
                // callback.
                pulseContainer.post(new Gl2PulseRunnable(binding));
            }
            View productsView = binding.vProducts;
            ArrayList productList = (ArrayList) list;
            // 0 and 8 are View.VISIBLE and View.GONE, so the row is hidden when no subscription
            // product is found.
            productsView.setVisibility(!productList.isEmpty() ? 0 : 8);

            // The first product that offers a trial drives the purchase info text
            Iterator iterator = productList.iterator();
            Object found;
            // The loop stops at the first product with a free trial; if none has one, found ends
            // null and the rules text is left as it was.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((SubscriptionData) found).hasFreeTrial());
            SubscriptionData trialProduct = (SubscriptionData) found;
            if (trialProduct != null) {
                fragment.updatePurchaseInfo(trialProduct);
            }

            int invalidCount;
            if (productList.isEmpty()) {
                invalidCount = 0;
            } else {
                invalidCount = 0;
                for (SubscriptionData product : (ArrayList<SubscriptionData>) productList) {
                    // Counts products whose period is INVALID. The ++ < 0 test throws once the int
                    // count wraps negative.
                    if (product.billingPeriod == SubscriptionPeriod.INVALID && ++invalidCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            // Highest price per period among the products, only when every period is valid
            Double maxPrice;
            // One INVALID period is enough to keep maxPrice null, and then no product view gets a
            // comparison price.
            if (invalidCount == 0) {
                // billingPeriod is fixed at WEEK in the fragment, so the default branch runs; DAY
                // would rank products by getDurationRatio instead.
                switch (fragment.billingPeriod) {
                    case DAY:
                        {
                            Iterator iterator1 = productList.iterator();
                            Object best;
                            if (!iterator1.hasNext()) {
                                best = null;
                            } else {
                                best = iterator1.next();
                                // Single-pass maximum: only a strictly larger value replaces the
                                // current best, so ties keep the earlier product.
                                if (iterator1.hasNext()) {
                                    double bestPrice = StorageHelpers.getDurationRatio((SubscriptionData) best);
                                    do {
                                        Object next = iterator1.next();
                                        double nextPrice = StorageHelpers.getDurationRatio((SubscriptionData) next);
                                        if (Double.compare(bestPrice, nextPrice) < 0) {
                                            best = next;
                                            bestPrice = nextPrice;
                                        }
                                    } while (iterator1.hasNext());
                                }
                            }
                            SubscriptionData bestProduct = (SubscriptionData) best;
                            // An empty list leaves best null, and so maxPrice null.
                            if (bestProduct == null) {
                                maxPrice = null;
                                break;
                            }
                            maxPrice = StorageHelpers.getDurationRatio(bestProduct);
                            break;
                        }
                    default:
                        {
                            Iterator iterator1 = productList.iterator();
                            Object best;
                            if (!iterator1.hasNext()) {
                                best = null;
                            } else {
                                best = iterator1.next();
                                // For example, normalized prices 2.0, 5.0 and 5.0 select the
                                // second product, and maxPrice becomes 5.0.
                                if (iterator1.hasNext()) {
                                    double bestPrice = StorageHelpers.getNormalizedPrice((SubscriptionData) best);
                                    do {
                                        Object next = iterator1.next();
                                        double nextPrice = StorageHelpers.getNormalizedPrice((SubscriptionData) next);
                                        if (Double.compare(bestPrice, nextPrice) < 0) {
                                            best = next;
                                            bestPrice = nextPrice;
                                        }
                                    } while (iterator1.hasNext());
                                }
                            }
                            SubscriptionData bestProduct = (SubscriptionData) best;
                            if (bestProduct == null) {
                                maxPrice = null;
                                break;
                            }
                            maxPrice = StorageHelpers.getNormalizedPrice(bestProduct);
                            break;
                        }
                }
            } else {
                maxPrice = null;
            }

            // Products are placed by their position in the screen's product set
            for (SubscriptionData product : (ArrayList<SubscriptionData>) productList) {
                String productId = product.storeId;
                Set<String> products = fragment.getScreenData().getProducts();
                ProductViewV1 productView;
                ProductViewV1.ProductConfig data;
                if (Intrinsics.areEqual(productId, products == null ? null : kotlin.collections.CollectionsKt.first(products))) {
                    productView = binding.viewProductFirst;
                    data = new ProductViewV1.ProductConfig(product, null, fragment.billingPeriod);
                } else {
                    Set<String> products1 = fragment.getScreenData().getProducts();
                    // Kotlin's elementAt throws IndexOutOfBoundsException when the set has fewer
                    // than two ids. It is reached only for products that do not match the first
                    // id.
                    if (Intrinsics.areEqual(productId, products1 == null ? null : kotlin.collections.CollectionsKt.elementAt(products1, 1))) {
                        productView = binding.viewProductSecond;
                        // Only the second slot receives maxPrice; the first and third slots get
                        // null.
                        data = new ProductViewV1.ProductConfig(product, maxPrice, fragment.billingPeriod);
                    } else {
                        Set<String> products2 = fragment.getScreenData().getProducts();
                        // The checks run in order, so in a one- or two-id set an earlier slot wins
                        // before the last id is compared.
                        if (!Intrinsics.areEqual(productId, products2 == null ? null : kotlin.collections.CollectionsKt.last(products2))) {
                            continue;
                        }
                        productView = binding.viewProductThird;
                        data = new ProductViewV1.ProductConfig(product, null, fragment.billingPeriod);
                    }
                }
                productView.setData(data);
            }
            return;
        }
        // Kind 0: a false value does nothing, and each true value triggers a new loadProducts
        // call.
        if ((Boolean) value) {
            BasePaymentFragment fragment = (PaymentsGL2Fragment) owner;
            BillingViewModel viewModel = fragment.getPaymentViewModel();
            Set<String> products = ((PaymentsGL2Fragment) owner).getScreenData().getProducts();
            // checkNotNull throws when the screen data has no product set, so a connected billing
            // client needs product ids configured.
            Intrinsics.checkNotNull(products);
            viewModel.loadProducts(products);
        }
    }
}
