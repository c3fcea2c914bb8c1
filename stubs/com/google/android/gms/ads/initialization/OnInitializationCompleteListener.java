// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): told when the SDK
// has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
