/*
 * Handles two LiveData streams in one Observer class, and the kind field picks the branch. Kind 0
 * receives the billing-connected flag; when it is true, it asks the view model to load the
 * fragment's product ids. Kind 1 receives the loaded product set. It wires the buttons, shows or
 * hides the product row, and picks three subscriptions: the priciest as a price reference, the
 * shortest-period one for the first view, and the longest remaining one for the second view and
 * the purchase info. In both branches the target is cast to PaymentsGL3Fragment.
 */
package torravel.tech.beatmaker.presentation.payments;

import app.data.storage.StorageDataSource.StorageHelpers;
import torravel.tech.beatmaker.databinding.FragmentObPaymentsGl3Binding;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import app.billing.analytics.ExpensiveHiddenProductPredicate;
import app.billing.analytics.Gl3PulseRunnable;
import app.billing.analytics.Gl3RestoreClickListener;
import app.presentation.payments.base.BasePaymentFragment;
import torravel.tech.beatmaker.widgets.ProductViewV2;

import android.view.View;
import android.widget.FrameLayout;

import app.billing.model.ProductData;
import app.billing.model.SubscriptionData;
import app.billing.model.SubscriptionPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.Observer;


import kotlin.jvm.internal.Intrinsics;

public final class PaymentsObserver<T> implements Observer<T> {

    /**
     * Value 0 is the billing connection branch and 1 is the product branch. Any other value
     * reaches throw null on the first change.
     */
    public final int kind;

    public final Object target;

    @Override 
    public final void onChanged(T value) {
        int index = this.kind;
        if (index != 0) {
            Object secondaryCandidate = null;
            if (index != 1) {
                // Throwing null raises a NullPointerException.
                throw null;
            }
            // Products loaded: bind the two plan views and the purchase info
            Set productSet = (Set) value;
            PaymentsGL3Fragment fragment = (PaymentsGL3Fragment) this.target;
            FragmentObPaymentsGl3Binding binding = fragment.getBinding();
            // Only SubscriptionData items survive this filter, so any other product type in the
            // set is ignored for every choice below.
            List subscriptions = kotlin.collections.CollectionsKt.filterIsInstance(productSet, SubscriptionData.class);
            binding.viewProductFirst.setOnClickListener(fragment.clickListener);
            binding.viewProductSecond.setOnClickListener(fragment.clickListener);
            binding.btnContinue.setOnClickListener(fragment.clickListener);
            binding.btnRestore.setOnClickListener(new Gl3RestoreClickListener(fragment));
            // Re-enables the buttons that onPaymentFinished switched off.
            binding.btnContinue.setEnabled(true);
            binding.btnRestore.setEnabled(true);
            FrameLayout pulseContainer = binding.pulseContainer;
            if (pulseContainer != null) {
                // Posting delays the pulse runnable until after the view's pending layout pass.
                pulseContainer.post(new Gl3PulseRunnable(binding));
            }
            View vProducts = binding.vProducts;
            Intrinsics.checkNotNullExpressionValue(vProducts, "vProducts");
            ArrayList subscriptionList = (ArrayList) subscriptions;
            // Uses 0 for VISIBLE and 8 for GONE, so the product row is hidden when no
            // subscriptions arrived.
            vProducts.setVisibility(!subscriptionList.isEmpty() ? 0 : 8);

            // Most expensive product
            Iterator priceIterator = subscriptionList.iterator();
            Object mostExpensive;
            if (!priceIterator.hasNext()) {
                mostExpensive = null;
            } else {
                mostExpensive = priceIterator.next();
                if (priceIterator.hasNext()) {
                    double maxPrice = ((SubscriptionData) mostExpensive).price;
                    do {
                        Object next = priceIterator.next();
                        double price = ((SubscriptionData) next).price;
                        if (Double.compare(maxPrice, price) < 0) {
                            mostExpensive = next;
                            maxPrice = price;
                        }
                    } while (priceIterator.hasNext());
                }
            }
            ProductData maxPriceProduct = (SubscriptionData) mostExpensive;
            // Its price is passed unchanged to both ProductConfig objects, so both views get the
            // same reference price.
            ProductData priceReference = maxPriceProduct == null ? (SubscriptionData) kotlin.collections.CollectionsKt.first(subscriptions) : maxPriceProduct;

            // Product with the shortest billing period
            Iterator periodIterator = subscriptionList.iterator();
            Object shortestPlan;
            if (!periodIterator.hasNext()) {
                shortestPlan = null;
            } else {
                shortestPlan = periodIterator.next();
                if (periodIterator.hasNext()) {
                    SubscriptionPeriod minPeriod = ((SubscriptionData) shortestPlan).billingPeriod;
                    do {
                        Object next = periodIterator.next();
                        SubscriptionPeriod period = ((SubscriptionData) next).billingPeriod;
                        if (minPeriod.compareTo(period) > 0) {
                            shortestPlan = next;
                            minPeriod = period;
                        }
                    } while (periodIterator.hasNext());
                }
            }
            SubscriptionData mainPlan = (SubscriptionData) shortestPlan;

            // Longest plan among the remaining products
            List plans = kotlin.collections.CollectionsKt.toMutableList(subscriptions);
            kotlin.collections.CollectionsKt.removeAll(plans, ExpensiveHiddenProductPredicate.INSTANCE);
            Iterator durationIterator = ((ArrayList) plans).iterator();
            // This search picks the plan with the most days from getDaysInPeriod. For example,
            // with periods worth 7 and 365 days, the 365-day plan wins. If nothing remains,
            // secondaryCandidate keeps its null initializer.
            if (durationIterator.hasNext()) {
                secondaryCandidate = durationIterator.next();
                if (durationIterator.hasNext()) {
                    int maxDays = StorageHelpers.getDaysInPeriod(((SubscriptionData) secondaryCandidate).billingPeriod);
                    do {
                        Object next = durationIterator.next();
                        int days = StorageHelpers.getDaysInPeriod(((SubscriptionData) next).billingPeriod);
                        if (maxDays < days) {
                            secondaryCandidate = next;
                            maxDays = days;
                        }
                    } while (durationIterator.hasNext());
                }
            }
            SubscriptionData secondaryPlan = (SubscriptionData) secondaryCandidate;
            // The rules text describes the second plan, not the first.
            fragment.showPurchaseInfo(secondaryPlan);
            ProductViewV2 firstView = binding.viewProductFirst;
            // Throws when no subscription arrived, because mainPlan is then null.
            Intrinsics.checkNotNull(mainPlan);
            double firstReferencePrice = priceReference.price;
            // The boolean is false for the first view and true for the second. Each view gets its
            // own plan with the shared reference price.
            firstView.setData(new ProductViewV2.ProductConfig(mainPlan, false, firstReferencePrice));
            ProductViewV2 secondView = binding.viewProductSecond;
            Intrinsics.checkNotNull(secondaryPlan);
            double secondReferencePrice = priceReference.price;
            secondView.setData(new ProductViewV2.ProductConfig(secondaryPlan, true, secondReferencePrice));
            return;
        }
        // Billing connected: request the screen's products
        if ((Boolean) value) {
            BasePaymentFragment fragment = (PaymentsGL3Fragment) this.target;
            BillingViewModel viewModel = fragment.getPaymentViewModel();
            // The ids come from the fragment's screen data. They must be non-null or the check
            // below throws.
            Set<String> products = ((PaymentsGL3Fragment) this.target).getScreenData().getProducts();
            Intrinsics.checkNotNull(products);
            viewModel.loadProducts(products);
        }
    }

    public PaymentsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
