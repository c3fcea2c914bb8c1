// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): starts at once and
// keeps the ad units asked for. No ad is ever served: every load fails with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    public static volatile boolean initialized;
    /** The ad unit of every load asked for, in order. */
    public static final List<String> requestedAdUnits = Collections.synchronizedList(new ArrayList<>());

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        InitializationStatus status = Collections::emptyMap;
        postToMain(() -> listener.onInitializationComplete(status));
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Notes the request and reports "no fill" on the main thread, as the SDK reports loads. */
    public static void failLoad(String adUnitId, AdLoadCallback<?> callback) {
        requestedAdUnits.add(adUnitId);
        postToMain(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
