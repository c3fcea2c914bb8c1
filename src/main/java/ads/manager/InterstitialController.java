package ads.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
    void show(kotlin.jvm.functions.Function0<Unit> onDismissedCallback, kotlin.jvm.functions.Function0<Unit> onFailedCallback, kotlin.jvm.functions.Function0<Unit> onImpressionCallback);

    /**
     * Preloads interstitial and sets flag [autoReload] to true.
     * */
    void enableAutoReload();

    /**
     * Executes [block] when, interstitial was successfully loaded or failed.
     * If interstitial already loaded, then executes [block] immediately.
     * @param block  Contains the flag of the ad loading status as a parameter – true means ad was successfully loaded, false otherwise.
     * */
    /** Drops a show that waits for the ad to load. */
    void reset();

    void whenLoaded(Function1<? super Boolean, Unit> block);

    /**
     * Checks whether interstitial was loaded and ready to use or not.
     * @return True if ad is loaded and ready to use, false otherwise.
     * */
    boolean isLoaded();
}
