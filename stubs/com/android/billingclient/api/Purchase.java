// Stand-in for Play Billing (com.android.billingclient:billing:4.0.0): a purchase. The stand-in
// store never makes one, so none is ever created; PurchasesResult carries the (empty) answers.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final String orderId;
    private final String purchaseToken;
    private final ArrayList<String> skus;
    private final boolean acknowledged;

    private Purchase(String originalJson, String signature, String orderId, String purchaseToken, ArrayList<String> skus, boolean acknowledged) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.skus = skus;
        this.acknowledged = acknowledged;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
