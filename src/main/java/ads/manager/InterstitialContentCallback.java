/*
 * Routes one interstitial's full-screen events to the caller's optional handlers. It also updates
 * the shared InterstitialAdWrapper state that the manager reads in isLoaded, preload and show.
 */
package ads.manager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final kotlin.jvm.functions.Function0<Unit> onDismissedCallback;
    public final kotlin.jvm.functions.Function0<Unit> onFailedCallback;
    public final kotlin.jvm.functions.Function0<Unit> onImpressionCallback;
    public final InterstitialAdManager.InterstitialAdWrapper wrapper;

    public InterstitialContentCallback(kotlin.jvm.functions.Function0<Unit> onImpressionCallback, InterstitialAdManager.InterstitialAdWrapper wrapper, kotlin.jvm.functions.Function0<Unit> onFailedCallback, kotlin.jvm.functions.Function0<Unit> onDismissedCallback) {
        this.onImpressionCallback = onImpressionCallback;
        this.wrapper = wrapper;
        this.onFailedCallback = onFailedCallback;
        this.onDismissedCallback = onDismissedCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // SHOWN is set before the dismiss handler runs, so a preload inside that handler replaces
        // this wrapper rather than keeping it.
        this.wrapper.setState(InterstitialAdManager.InterstitialAdWrapper.LoadState.SHOWN);
        kotlin.jvm.functions.Function0<Unit> callback = this.onDismissedCallback;
        if (callback != null) {
            callback.invoke();
        }
        // Cleared after the handler runs, so the used ad can't be shown again from this wrapper.
        this.wrapper.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError it) {
        Intrinsics.checkNotNullParameter(it, "p0");
        // FAILED lets a later preload load a new ad. No dismiss handler runs here, so autoReload
        // is not triggered by a show failure, and the stored ad is kept.
        this.wrapper.setState(InterstitialAdManager.InterstitialAdWrapper.LoadState.FAILED);
        kotlin.jvm.functions.Function0<Unit> callback = this.onFailedCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdImpression() {
        kotlin.jvm.functions.Function0<Unit> callback = this.onImpressionCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
