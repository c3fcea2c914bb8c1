package ads.manager;

import t.o_2;
import t.u.b.l;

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
    void show(l<? super Boolean, o_2> onResultCallback, t.u.b.a<o_2> onFailedCallback, t.u.b.a<o_2> onDismissedCallback, long autoShowLag);
}
