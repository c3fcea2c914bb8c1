/*
 * Loads and shows rewarded ads through a RewardedAdWrapper held in currentAd. A wrapper starts
 * loading when it is built and retries a failed load up to three more times before settling on
 * FAILED. show hands the wrapper, a wait limit and the callbacks to a ShowRewardedTask, run as a
 * coroutine in the activity's lifecycle scope. That task's result handler reloads when autoReload
 * is set, then passes the reward flag to the caller.
 */
package ads.manager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdManager implements RewardedController {
    public final AppCompatActivity activity;
    public final String adUnitId;
    /**
     * Fixed at construction; there is no method here to turn it on later.
     */
    public final boolean autoReload;
    public RewardedAdWrapper currentAd;

    public RewardedAdManager(AppCompatActivity activity, final String adUnitId, boolean autoReload) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.autoReload = autoReload;
        if (autoReload) {
            this.currentAd = new RewardedAdWrapper(activity, adUnitId);
        }
    }

    @Override
    public void preload() {
        RewardedAdWrapper rewardedAdWrapper = this.currentAd;
        RewardedAdWrapper.LoadState state = rewardedAdWrapper == null ? null : rewardedAdWrapper.state;
        // Only a load in progress is kept; null, LOADED, FAILED and SHOWN wrappers are all
        // replaced by a new load.
        if (state != RewardedAdWrapper.LoadState.LOADING) {
            this.currentAd = new RewardedAdWrapper(this.activity, this.adUnitId);
        }
    }

    @Override
    public void show(final Function1<? super Boolean, Unit> reward, kotlin.jvm.functions.Function0<Unit> onFailedCallback, final kotlin.jvm.functions.Function0<Unit> onDismissedCallback, long autoShowLag) {
        // Zero is allowed; any negative lag throws before any callback runs.
        if (autoShowLag >= 0) {
            final RewardedAdWrapper ad = this.currentAd;
            // Without a wrapper the failure handler, which may be null, runs at once and nothing
            // is launched.
            if (ad == null) {
                if (onFailedCallback != null) {
                    onFailedCallback.invoke();
                }
            } else {
                Intrinsics.checkNotNull(ad);
                // Receives the final boolean result. preload runs first, so the next ad starts
                // loading before the caller's reward handler sees the outcome.
                final class ResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
                    @Override
                    public Object invoke(Object p1) {
                        boolean p1Result = ((Boolean) p1).booleanValue();
                        RewardedAdManager online = RewardedAdManager.this;
                        if (online.autoReload) {
                            online.preload();
                        }

                        Function1<? super Boolean, Unit> listener = reward;
                        if (listener != null) {
                            listener.invoke(p1Result);
                        }
                        return Unit.INSTANCE;
                    }

                    public ResultHandler() {
                        super(1);
                    }
                }
                // lifecycleScope ties the coroutine to the wrapper's activity, so it is cancelled
                // when that activity is destroyed; show itself returns without waiting.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ad.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ShowRewardedTask(autoShowLag, ad, onFailedCallback, onDismissedCallback, new ResultHandler()).run(continuation));
            }
        } else {
            throw new IllegalArgumentException("Param waitMillis should be 0 or equal");
        }
    }

    public static final class RewardedAdWrapper {
        public final AppCompatActivity activity;

        public final String adUnitId;
        public final RewardedAdLoadCallback loadCallback;
        public boolean rewarded;
        public RewardedAd rewardedAd;
        /**
         * Extra attempts after the first failed load, so 3 allows at most four loads in all.
         * Example: failures with 3, 2 and 1 left each start a reload, and a fourth failure with 0
         * left sets FAILED.
         */
        public int retriesLeft = 3;
        public LoadState state = LoadState.LOADING;

        public enum LoadState {
            LOADING,
            LOADED,
            FAILED,
            SHOWN
        }

        public RewardedAdWrapper(AppCompatActivity activity, String adUnitId) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            this.activity = activity;
            this.adUnitId = adUnitId;
            this.loadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError p0) {
                    Intrinsics.checkNotNullParameter(p0, "ad");
                    int i = RewardedAdWrapper.this.retriesLeft;
                    // The state stays LOADING during retries, so preload keeps this wrapper
                    // instead of starting a parallel load.
                    if (i > 0) {
                        RewardedAdWrapper.this.retriesLeft = i - 1;
                        AppCompatActivity wrapperActivity = RewardedAdWrapper.this.activity;
                        String unitId = RewardedAdWrapper.this.adUnitId;
                        AdManager.Companion manager = AdManager.Companion;
                        AdRequest buildAdRequest = AdManager.buildAdRequest();
                        // Reuses the same callback, so each retry lands back here and counts down
                        // the same field.
                        RewardedAd.load(wrapperActivity, unitId, buildAdRequest, RewardedAdWrapper.this.loadCallback);
                        return;
                    }
                    // The final failure only sets the state; nothing is called back.
                    RewardedAdWrapper.this.state = LoadState.FAILED;
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    RewardedAdWrapper.this.rewardedAd = ad;
                    RewardedAdWrapper.this.setState(LoadState.LOADED);
                }
            };
            AdManager.Companion manager = AdManager.Companion;
            RewardedAd.load(activity, adUnitId, AdManager.buildAdRequest(), this.loadCallback);
        }

        public final void setState(LoadState loadState) {
            Intrinsics.checkNotNullParameter(loadState, "<set-?>");
            this.state = loadState;
        }
    }
}
