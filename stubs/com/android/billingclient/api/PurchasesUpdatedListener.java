// Stand-in for Play Billing (com.android.billingclient:billing:4.0.0): hears how a purchase flow
// ended (here always cancelled, with no purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
