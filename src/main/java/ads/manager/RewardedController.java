package ads.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rewarded ads interface.
 * */
public interface RewardedController {

    /**
     * Preloads rewarded ad. Use this method before [show] to ensure than a rewarded ad was loaded and will be shown with no delay.
     * */
    void preload();

    /**
     * Shows rewarded ad. If rewarded ad has not preloaded, then [onFailedCallback] invoked.
     * @param onResultCallback Contains true as a param if rewarded was got successfully.
     * @param onFailedCallback Called if rewarded ad has not preloaded or it was failed to show.
     * @param onDismissedCallback Called when user by-passed the ad.
     * @param autoShowLag Max time in milliseconds to wait for the ad to be loaded. Must not be negative.
     * */
    void show(Function1<? super Boolean, Unit> onResultCallback, kotlin.jvm.functions.Function0<Unit> onFailedCallback, kotlin.jvm.functions.Function0<Unit> onDismissedCallback, long autoShowLag);
}
