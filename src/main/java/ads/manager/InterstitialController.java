package ads.manager;

import t.o_2;
import t.u.b.l;

/**
 * Interstitial interface.
 * */
public interface InterstitialController {

    /**
     * Preloads interstitial ad. Use this method before [show] to ensure than an interstitial was loaded and will be shown with no delay.
     * */
    void preload();

    /**
     * Shows interstitial ad. If interstitial has not preloaded, then [onFailedCallback] invoked.
     * @param onDismissedCallback Called when user by-passed the ad.
     * @param onFailedCallback Called if interstitial has not preloaded or it was failed to show.
     * @param onImpressionCallback Impression listener.
     * */
    void show(t.u.b.a<o_2> onDismissedCallback, t.u.b.a<o_2> onFailedCallback, t.u.b.a<o_2> onImpressionCallback);

    /**
     * Preloads interstitial and sets flag [autoReload] to true.
     * */
    void enableAutoReload();

    /**
     * Executes [block] when, interstitial was successfully loaded or failed.
     * If interstitial already loaded, then executes [block] immediately.
     * @param block  Contains the flag of the ad loading status as a parameter – true means ad was successfully loaded, false otherwise.
     * */
    void whenLoaded(l<? super Boolean, o_2> block);

    /**
     * Checks whether interstitial was loaded and ready to use or not.
     * @return True if ad is loaded and ready to use, false otherwise.
     * */
    boolean isLoaded();
}
