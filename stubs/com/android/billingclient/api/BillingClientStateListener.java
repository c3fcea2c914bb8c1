// Stand-in for Play Billing (com.android.billingclient:billing:4.0.0): hears how a connection went.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
