/*
 * Declares the billing operations in suspend style: each query takes a Continuation and returns
 * Object, and callers resume with a readiness flag, a purchase list or product info.
 */
package app.billing.model;

import android.app.Activity;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface BillingClient {
    void closeConnection();

    Object isReady(Continuation<? super Boolean> continuation);

    Object purchase(Activity activity, String str, Continuation<? super List<Purchase>> continuation);

    Object queryPurchases(ProductType productType, Continuation<? super List<Purchase>> continuation);

    Object querySkuDetails(Set<String> set, Continuation<? super List<ProductInfo>> continuation);
}
