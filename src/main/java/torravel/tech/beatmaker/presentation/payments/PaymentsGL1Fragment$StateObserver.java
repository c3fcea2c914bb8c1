/*
 * Reacts to two LiveData streams of the payments fragment and picks its behaviour by mode. Mode 0
 * receives the billing-connected flag and, when it is true, asks the payment view model to load
 * the products listed in the fragment's screen data. Mode 1 receives the product set and rebuilds
 * the screen. It wires click handlers, enables the buttons, starts the pulse and shows or hides
 * the product list. It also sets the purchase info from the first trial product and gives each
 * product view its data, with a price anchor for the second one.
 */
package torravel.tech.beatmaker.presentation.payments;

import app.data.storage.StorageDataSource.StorageHelpers;
import app.ui.binding.ProductsBinding;
import torravel.tech.beatmaker.widgets.ProductViewV1;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.billing.analytics.Gl1PulseRunnable;
import app.billing.analytics.Gl1RestoreClickListener;

import app.billing.model.SubscriptionData;
import app.billing.model.SubscriptionPeriod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PaymentsGL1Fragment$StateObserver<T> implements Observer<T> {
    /**
     * Mode 0 treats the value as a Boolean and mode 1 as a Set; any other mode makes onChanged
     * throw a NullPointerException through throw null.
     */
    public final int mode;
    /**
     * The PaymentsGL1Fragment whose binding and view model are used; it is stored as Object and
     * cast on each call.
     */
    public final Object target;

    @Override
    public final void onChanged(T value) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            Set productSet = (Set) value;
            PaymentsGL1Fragment paymentsGl1Fragment = (PaymentsGL1Fragment) this.target;
            KProperty<Object>[] properties = PaymentsGL1Fragment.$$delegatedProperties;
            ProductsBinding binding = paymentsGl1Fragment.getBinding();
            // filterIsInstance drops every element that is not a SubscriptionData, so the rest of
            // the method only sees products.
            List<SubscriptionData> productDataList = kotlin.collections.CollectionsKt.filterIsInstance(productSet, SubscriptionData.class);
            // All three product views and actionButton share the fragment's single
            // purchaseClickListener. Both buttons are enabled again on every product update, which
            // undoes the disabling done by onPaymentFinished.
            binding.productFirst.setOnClickListener(paymentsGl1Fragment.purchaseClickListener);
            binding.productSecond.setOnClickListener(paymentsGl1Fragment.purchaseClickListener);
            binding.productThird.setOnClickListener(paymentsGl1Fragment.purchaseClickListener);
            binding.actionButton.setOnClickListener(paymentsGl1Fragment.purchaseClickListener);
            binding.primaryButton.setOnClickListener(new Gl1RestoreClickListener(paymentsGl1Fragment));
            binding.actionButton.setEnabled(true);
            binding.primaryButton.setEnabled(true);
            FrameLayout pulseContainer = binding.pulseContainer;
            // post queues the pulse runnable on the view's message queue, so it runs after this
            // callback returns rather than inside it.
            if (pulseContainer != null) {
                pulseContainer.post(new Gl1PulseRunnable(binding));
            }
            LinearLayout vProducts = binding.content;
            Intrinsics.checkNotNullExpressionValue(vProducts, "vProducts");
            // 0 is View.VISIBLE and 8 is View.GONE, so the whole product list is hidden when no
            // SubscriptionData arrived.
            vProducts.setVisibility(!productDataList.isEmpty() ? 0 : 8);
            Iterator trialProductData = productDataList.iterator();
            SubscriptionData subscriptionData = null;
            // Picks the first product with a free trial, in the set's iteration order. If there is
            // none, null is passed and the rules text gets an empty purchase-info part.
            while (trialProductData.hasNext()) {
                SubscriptionData product = (SubscriptionData) trialProductData.next();
                if (product.hasFreeTrial()) {
                    subscriptionData = product;
                    break;
                }
            }
            paymentsGl1Fragment.updatePurchaseInfo(subscriptionData);
            Collection invalidProducts = new ArrayList();
            for (Object element : productDataList) {
                SubscriptionData it = (SubscriptionData) element;
                if (it.billingPeriod == SubscriptionPeriod.INVALID) {
                    invalidProducts.add(element);
                }
            }
            // True when at least one product has an INVALID billing period. In that case no anchor
            // is computed and the second product view gets null.
            boolean hasInvalidSubscriptionPeriods = (invalidProducts.isEmpty() ^ true);
            // Highest normalized price among the products, shown with the second product
            Double normalizedPriceAnchor;
            if (!hasInvalidSubscriptionPeriods) {
                SubscriptionData anchorProduct = null;
                double anchorPrice = 0.0;
                // period is a final field set to WEEK in the fragment, so the default branch,
                // which ranks by getNormalizedPrice, is the one taken; DAY would rank by
                // getDurationRatio.
                switch (paymentsGl1Fragment.period) {
                    case DAY:
                        for (SubscriptionData product : productDataList) {
                            double price = StorageHelpers.getDurationRatio(product);
                            // Double.compare(anchorPrice, price) < 0 keeps the larger value, and
                            // on a tie it keeps the earlier product. For example, normalized
                            // prices 2.0, 5.0 and 3.5 leave the 5.0 product as the anchor.
                            if (anchorProduct == null || Double.compare(anchorPrice, price) < 0) {
                                anchorProduct = product;
                                anchorPrice = price;
                            }
                        }
                        // The anchor value is recomputed from the chosen product; an empty list
                        // leaves it null.
                        normalizedPriceAnchor = anchorProduct == null ? null : StorageHelpers.getDurationRatio(anchorProduct);
                        break;
                    default:
                        for (SubscriptionData product : productDataList) {
                            double price = StorageHelpers.getNormalizedPrice(product);
                            if (anchorProduct == null || Double.compare(anchorPrice, price) < 0) {
                                anchorProduct = product;
                                anchorPrice = price;
                            }
                        }
                        normalizedPriceAnchor = anchorProduct == null ? null : StorageHelpers.getNormalizedPrice(anchorProduct);
                        break;
                }
            } else {
                normalizedPriceAnchor = null;
            }
            // Each product is matched by storeId against the screen's ids by position: the first
            // id, then the element at index 1, then the last id. With the default screen data,
            // whose set keeps insertion order, those are the weekly trial, yearly and monthly ids.
            // A product that matches none of them is skipped.
            for (SubscriptionData product : productDataList) {
                String storeId = product.storeId;
                Set<String> products = paymentsGl1Fragment.getScreenData().getProducts();
                // first throws on an empty set, and elementAt with index 1 throws when the set has
                // fewer than two ids. So the screen data needs at least two ids unless every
                // product matches the first.
                if (Intrinsics.areEqual(storeId, products == null ? null : (String) kotlin.collections.CollectionsKt.first(products))) {
                    binding.productFirst.setData(new ProductViewV1.ProductConfig(product, null, paymentsGl1Fragment.period));
                } else {
                    Set<String> secondProducts = paymentsGl1Fragment.getScreenData().getProducts();
                    if (Intrinsics.areEqual(storeId, secondProducts == null ? null : (String) kotlin.collections.CollectionsKt.elementAt(secondProducts, 1))) {
                        binding.productSecond.setData(new ProductViewV1.ProductConfig(product, normalizedPriceAnchor, paymentsGl1Fragment.period));
                    } else {
                        Set<String> thirdProducts = paymentsGl1Fragment.getScreenData().getProducts();
                        if (Intrinsics.areEqual(storeId, thirdProducts == null ? null : (String) kotlin.collections.CollectionsKt.last(thirdProducts))) {
                            binding.productThird.setData(new ProductViewV1.ProductConfig(product, null, paymentsGl1Fragment.period));
                        }
                    }
                }
            }
        } else {
            Boolean isBillingConnected = (Boolean) value;
            // Only a true value starts loading; false does nothing.
            if (isBillingConnected) {
                PaymentsGL1Fragment paymentsGl1Fragment = (PaymentsGL1Fragment) this.target;
                KProperty<Object>[] properties = PaymentsGL1Fragment.$$delegatedProperties;
                paymentsGl1Fragment.getPaymentViewModel().loadProducts(((PaymentsGL1Fragment) this.target).getScreenData().getProducts());
            }
        }
    }

    public PaymentsGL1Fragment$StateObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
