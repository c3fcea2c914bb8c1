/*
 * A no-argument callback that logs one "ad_impression" analytics event for the interstitial shown
 * on pad close, with the ad type and the interstitialPadClose placement name as parameters.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.ui.recycler.ads.AdPlacements;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsManager;

/**
 * Tracks an interstitial ad impression.
 */
public final class InterstitialAdImpressionAction extends Lambda<Unit> implements Function0<Unit> {
    public final PadFragment fragment;

    public InterstitialAdImpressionAction(PadFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Unit invoke() {
        AnalyticsManager analytics = fragment.getAnalytics();
        Pair[] params = {
                new Pair("ad_type", "interstitial"),
                new Pair("ad_placement", AdPlacements.interstitialPadClose.placementName)
        };
        // This uses the same event name as the banner impression; only the ad_type and
        // ad_placement values tell the two apart.
        analytics.trackEvent("ad_impression", kotlin.collections.MapsKt.mapOf(params));
        return Unit.INSTANCE;
    }
}
