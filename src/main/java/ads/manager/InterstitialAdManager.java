/*
 * Loads and shows full-screen interstitial ads through one replaceable InterstitialAdWrapper held
 * in currentAd. Creating a wrapper starts its load at once. The wrapper's load callback moves its
 * state to LOADED or FAILED and notifies a one-shot loadListener. show attaches an
 * InterstitialContentCallback that marks the wrapper SHOWN on dismiss and then runs a dismiss
 * action; with autoReload on, that action calls preload to swap in a fresh wrapper. Callers check
 * isLoaded or register whenLoaded before show, because a show with no loaded ad reports failure
 * instead of waiting.
 */
package ads.manager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager implements InterstitialController {
    /**
     * When true, each dismissed ad triggers preload; enableAutoReload can turn it on later, but
     * nothing here turns it off.
     */
    public boolean autoReload;
    public final AppCompatActivity activity;
    public final String adUnitId;
    /**
     * Stays null until the first preload unless the constructor started a load; every read treats
     * null as not loaded.
     */
    public InterstitialAdWrapper currentAd;

    public InterstitialAdManager(AppCompatActivity activity, final String adUnitId, boolean autoReload) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.autoReload = autoReload;
        // With autoReload the first load starts during construction; otherwise currentAd stays
        // null until preload is called.
        if (autoReload) {
            this.currentAd = new InterstitialAdWrapper(activity, adUnitId);
        }
    }

    @Override
    public void enableAutoReload() {
      this.autoReload = true;
      preload();
    }

    @Override
    public void preload() {
        InterstitialAdWrapper interstitialAdWrapper = this.currentAd;
        InterstitialAdWrapper.LoadState state = interstitialAdWrapper == null ? null : interstitialAdWrapper.state;
        // A load in flight is kept so repeated calls don't stack requests. Every other case is
        // replaced, including null, LOADED, FAILED and SHOWN, so calling this while an ad is ready
        // discards that ad and loads a new one.
        if (state != InterstitialAdWrapper.LoadState.LOADING) {
            this.currentAd = new InterstitialAdWrapper(this.activity, this.adUnitId);
        }
    }

    @Override
    public boolean isLoaded() {
        InterstitialAdWrapper interstitialAdWrapper = this.currentAd;
        // A null wrapper compares null with LOADED and so yields false.
        return (interstitialAdWrapper == null ? null : interstitialAdWrapper.state) == InterstitialAdWrapper.LoadState.LOADED;
    }

    @Override
    public void show(final kotlin.jvm.functions.Function0<Unit> onAdClosed, kotlin.jvm.functions.Function0<Unit> onAdFailed, final kotlin.jvm.functions.Function0<Unit> onAdImpression) {
        Intrinsics.checkNotNullParameter(onAdClosed, "onAdClosed");
        final InterstitialAdWrapper adWrapper = this.currentAd;
        if (adWrapper == null) {
            if (onAdFailed != null) {
                onAdFailed.invoke();
            }
        } else {
            Intrinsics.checkNotNull(adWrapper);

            // Runs after the content callback has set the wrapper to SHOWN, so preload sees a
            // non-LOADING state and creates a new wrapper before the caller's onAdClosed runs.
            final class DismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    InterstitialAdManager online = InterstitialAdManager.this;

                    if (online.autoReload) {
                        online.preload();
                    }
                    onAdClosed.invoke();
                    return Unit.INSTANCE;
                }

                public DismissAction() {
                    super(0);
                }
            }

            kotlin.jvm.functions.Function0<Unit> onDismissed = new DismissAction();
            // Both the LOADED state and a non-null ad are required; a LOADING, FAILED or SHOWN
            // wrapper falls through to onAdFailed, which is optional and may be null.
            if (adWrapper.state == InterstitialAdWrapper.LoadState.LOADED) {
                InterstitialAd interstitialAd = adWrapper.interstitialAd;
                if (interstitialAd != null) {
                    Intrinsics.checkNotNull(interstitialAd);
                    // The callback must be set before show so that dismissal, failure and
                    // impression reach this call's handlers; each show replaces the previous
                    // callback.
                    interstitialAd.setFullScreenContentCallback(
                        new InterstitialContentCallback(
                            onAdImpression,
                            adWrapper,
                            onAdFailed,
                            onDismissed
                        )
                    );
                    InterstitialAd ad = adWrapper.interstitialAd;
                    Intrinsics.checkNotNull(ad);
                    ad.show(adWrapper.activity);
                    return;
                }
            }
            if (onAdFailed != null) {
                onAdFailed.invoke();
            }
        }
    }

    @Override
    public void reset() {
        // Detaching the listener means a later load result reaches no caller; the load itself
        // keeps going and still updates the wrapper's state.
        InterstitialAdWrapper interstitialAdWrapper = this.currentAd;
        if (interstitialAdWrapper != null) {
            interstitialAdWrapper.loadListener = null;
        }
    }

    @Override
    public void whenLoaded(Function1<? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // An already loaded ad answers true synchronously. Otherwise the block waits for the
        // current load and replaces any earlier waiting block, and with no wrapper at all the
        // block is never called.
        if (isLoaded()) {
            Boolean result = true;
            block.invoke(result);
        } else {
            InterstitialAdWrapper interstitialAdWrapper = this.currentAd;
            if (interstitialAdWrapper != null) {
                interstitialAdWrapper.loadListener = block;
            }
        }
    }

    /**
     * One load attempt for one ad unit. Its state starts at LOADING and moves to LOADED or FAILED
     * from the load callback, then to SHOWN or FAILED from InterstitialContentCallback.
     */
    public static final class InterstitialAdWrapper {
        public final AppCompatActivity activity;

        public final String adUnitId;
        public InterstitialAd interstitialAd;
        public final InterstitialAdLoadCallback loadCallback;
        /**
         * Called at most once with the load outcome and then cleared, so a block set after the
         * result has arrived is never invoked by this wrapper.
         */
        public Function1<? super Boolean, Unit> loadListener;
        public LoadState state = LoadState.LOADING;

        public enum LoadState {
            LOADING,
            LOADED,
            FAILED,
            SHOWN
        }

        public InterstitialAdWrapper(AppCompatActivity activity, String adUnitId) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            this.activity = activity;
            this.adUnitId = adUnitId;
            this.loadCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    setState(InterstitialAdWrapper.LoadState.FAILED);
                    Function1<? super Boolean, Unit> listener = InterstitialAdWrapper.this.loadListener;
                    if (listener != null) {
                        Boolean result = false;
                        listener.invoke(result);
                    }
                    InterstitialAdWrapper.this.loadListener = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    InterstitialAdWrapper.this.interstitialAd = ad;
                    InterstitialAdWrapper.this.setState(InterstitialAdWrapper.LoadState.LOADED);
                    Function1<? super Boolean, Unit> listener = InterstitialAdWrapper.this.loadListener;
                    if (listener != null) {
                        Boolean result = true;
                        listener.invoke(result);
                    }
                    InterstitialAdWrapper.this.loadListener = null;
                }
            };
            AdManager.Companion manager = AdManager.Companion;
            // The load starts here, so loadCallback must already exist; results arrive later
            // through that callback.
            InterstitialAd.load(activity, adUnitId, AdManager.buildAdRequest(), this.loadCallback);
        }

        public final void setState(LoadState loadState) {
            Intrinsics.checkNotNullParameter(loadState, "<set-?>");
            this.state = loadState;
        }
    }
}
