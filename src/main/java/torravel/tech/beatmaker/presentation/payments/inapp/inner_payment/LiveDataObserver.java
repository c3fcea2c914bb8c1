/*
 * A single Observer type is reused for three LiveData streams of InnerPaymentFragment; the index
 * chosen at registration picks the branch, and the target holds the fragment it acts on. A true
 * trial-activated value selects the default weekly trial product. A product set either falls back
 * to that same default or shows the most expensive trial offer and wires the restore and buy
 * buttons. An ad-allowed value either shows an interstitial or ends the ad flow at once.
 */
package torravel.tech.beatmaker.presentation.payments.inapp.inner_payment;

import torravel.tech.beatmaker.databinding.FragmentInnerPaymentBinding;

import ads.manager.InterstitialController;

import androidx.lifecycle.Observer;

import app.billing.model.ProductData;
import app.billing.model.SubscriptionData;
import app.billing.products.ProductId;
import app.data.storage.StorageDataSource.StorageHelpers;
import app.presentation.payments.base.BasePaymentFragment;
import app.presentation.payments.inner.InnerPaymentReloadClickListener;
import app.presentation.payments.inner.UnlockProductClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

import unnamed.InterstitialCallback;

// index 0: trial activated, 1: loaded products, 2: ad allowed
public final class LiveDataObserver<T> implements Observer<T> {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 makes onChanged throw a
     * NullPointerException.
     */
    public final int index;
    /**
     * Cast to InnerPaymentFragment in every branch, so it must be one.
     */
    public final Object target;

    @Override
    public final void onChanged(T t) {
        int i = this.index;
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    boolean booleanValue = ((Boolean) t).booleanValue();
                    InnerPaymentFragment innerPaymentFragment = (InnerPaymentFragment) this.target;
                    KProperty<Object>[] kPropertyArr = InnerPaymentFragment.$$delegatedProperties;
                    // False ends the ad flow right away through onAdFinished. True builds the
                    // interstitial controller lazily and shows it with three InterstitialCallback
                    // handlers, keyed 0, 1 and 2, on the fragment.
                    if (!booleanValue) {
                        innerPaymentFragment.onAdFinished();
                    } else {
                        ((InterstitialController) innerPaymentFragment.interstitialController$delegate.getValue())
                                .show(new InterstitialCallback(0, innerPaymentFragment), new InterstitialCallback(1, innerPaymentFragment), new InterstitialCallback(2, innerPaymentFragment));
                    }
                } else {
                    throw null;
                }
            } else {
                Set set = (Set) t;
                InnerPaymentFragment innerPaymentFragment2 = (InnerPaymentFragment) this.target;
                KProperty<Object>[] kPropertyArr2 = InnerPaymentFragment.$$delegatedProperties;
                // Looks for any product with a free trial; an empty set leaves z true and so takes
                // the default branch.
                Iterator it = set.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = true;
                        break;
                    } else if (((ProductData) it.next()).hasFreeTrial()) {
                        z = false;
                        break;
                    }
                }
                // Without any trial product the default weekly trial is requested
                if (z) {
                    innerPaymentFragment2.getPaymentViewModel().selectProducts(kotlin.collections.SetsKt.setOf(ProductId.PRODUCT_WEEK_7_DAYS_TRIAL.getProductId()));
                    return;
                }
                // Trial products are collected in set iteration order, which decides ties in the
                // price search below.
                ArrayList list = new ArrayList();
                Iterator it2 = set.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((ProductData) next).hasFreeTrial()) {
                        list.add(next);
                    }
                }
                // Pick the most expensive trial product
                Iterator it3 = list.iterator();
                Object next2 = null;
                if (it3.hasNext()) {
                    next2 = it3.next();
                    if (it3.hasNext()) {
                        double maxPrice = ((ProductData) next2).price;
                        do {
                            Object next3 = it3.next();
                            double d = ((ProductData) next3).price;
                            // Strict less-than keeps the earlier product when prices are equal:
                            // for prices 4.99, 9.99, 9.99 the first 9.99 wins.
                            if (Double.compare(maxPrice, d) < 0) {
                                next2 = next3;
                                maxPrice = d;
                            }
                        } while (it3.hasNext());
                    }
                }
                ProductData productData = (ProductData) next2;
                if (productData != null) {
                    FragmentInnerPaymentBinding binding = innerPaymentFragment2.getBinding();
                    String str = "";
                    // Only subscriptions get product text, built from the unrounded price. Other
                    // trial products show an empty line but still get the disclaimer and both
                    // click listeners.
                    if (productData instanceof SubscriptionData) {
                        SubscriptionData subscriptionData = (SubscriptionData) productData;
                        String string = innerPaymentFragment2.getString(R.string.paywall_period_per, productData.currencySymbol, productData.price, StorageHelpers.getBillingPeriodLabel(subscriptionData.billingPeriod, innerPaymentFragment2.getResources(), false, false, 6));
                        str = innerPaymentFragment2.getString(R.string.inner_payment_product_template, String.valueOf(subscriptionData.trialDaysCount), string);
                    }
                    binding.tvProductInfo.setText(str);
                    innerPaymentFragment2.updateDisclaimer(productData);
                    // Listeners are replaced on every emission, so the buy button always targets
                    // the latest chosen product.
                    binding.btnRestore.setOnClickListener(new InnerPaymentReloadClickListener(innerPaymentFragment2));
                    binding.clBuySubscription.setOnClickListener(new UnlockProductClickListener(innerPaymentFragment2, productData));
                }
            }
        } else if (((Boolean) t).booleanValue()) {
            // A false trial-activated value does nothing.
            BasePaymentFragment innerPaymentFragment3 = (InnerPaymentFragment) this.target;
            innerPaymentFragment3.getPaymentViewModel().selectProducts(kotlin.collections.SetsKt.setOf(ProductId.PRODUCT_WEEK_7_DAYS_TRIAL.getProductId()));
        }
    }

    public LiveDataObserver(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
