// Stand-in for Play Billing (com.android.billingclient:billing:4.0.0): a purchase. The stand-in
// store never makes one, so none is ever created; PurchasesResult carries the (empty) answers.
// The public constructor is the real library's: it reads a purchase from the store's JSON (only a
// test makes one, to play the store that completes a purchase).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the order ID, token, SKUs and acknowledgement from the store JSON, but unlike the
 * library's Purchase it has no purchase state, time, package name or auto-renewal.
 */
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

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this(jsonPurchaseInfo, signature, new JSONObject(jsonPurchaseInfo));
    }

    private Purchase(String json, String signature, JSONObject parsed) {
        this(json, signature, parsed.optString("orderId"), parsed.optString("token", parsed.optString("purchaseToken")),
                skusOf(parsed), parsed.optBoolean("acknowledged", true));
    }

    private static ArrayList<String> skusOf(JSONObject parsed) {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = parsed.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) skus.add(ids.optString(i));
        } else if (parsed.has("productId")) {
            skus.add(parsed.optString("productId"));
        }
        return skus;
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

    /**
     * The BillingResult is kept but has no getter, unlike the library's getBillingResult and
     * getResponseCode.
     */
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
