// Stand-in for Play Billing (com.android.billingclient:billing:4.0.0): the client that
// BillingClient.newBuilder builds. It answers unpaid. Setup succeeds; every requested SKU is listed
// with a plain price in USD (the price the SKU's name ends with, as in "...9.99", else 0.99),
// as a subscription when its name holds week, month or year (a trial of N days when it holds
// "N.days") and as an in-app product otherwise. A purchase flow never opens: the user is reported
// to have cancelled it. Purchase queries find none. Answers arrive on the main thread, as from
// the real client.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BillingClientImpl extends BillingClient {
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;
    private static final int USER_CANCELLED = 1;
    private static final Pattern PRICE = Pattern.compile("(\\d+)\\.(\\d\\d)$");
    private static final Pattern TRIAL_DAYS = Pattern.compile("(\\d+)\\.days");

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    BillingClientImpl(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(OK)));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult cancelled = new BillingResult(USER_CANCELLED);
        if (purchasesListener != null) {
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(cancelled, null));
        }
        return cancelled;
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(ready ? OK : SERVICE_DISCONNECTED), Collections.emptyList());
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            String period = subscriptionPeriod(sku);
            String type = period.isEmpty() ? SkuType.INAPP : SkuType.SUBS;
            if (!type.equals(params.getSkuType())) {
                continue;
            }
            Matcher price = PRICE.matcher(sku);
            long micros = price.find()
                    ? Long.parseLong(price.group(1)) * 1_000_000L + Long.parseLong(price.group(2)) * 10_000L
                    : 990_000L;
            Matcher trial = TRIAL_DAYS.matcher(sku);
            String freeTrial = period.isEmpty() || !trial.find() ? "" : "P" + trial.group(1) + "D";
            details.add(new SkuDetails(sku, type, micros, period, freeTrial));
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(OK), details));
    }

    private static String subscriptionPeriod(String sku) {
        if (sku.contains("week")) {
            return "P1W";
        }
        if (sku.contains("month")) {
            return "P1M";
        }
        if (sku.contains("year")) {
            return "P1Y";
        }
        return "";
    }
}
