/*
 * A no-argument callback that, when invoked, sends one "ad_impression" analytics event through the
 * fragment's AnalyticsManager, tagged with the banner ad type and the pad banner placement name.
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
 * Tracks a banner ad impression.
 */
public final class BannerAdImpressionAction extends Lambda<Unit> implements Function0<Unit> {
    public final PadFragment fragment;

    public BannerAdImpressionAction(PadFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Unit invoke() {
        AnalyticsManager analytics = fragment.getAnalytics();
        // The placement name is read from AdPlacements on each call, and mapOf keeps these two
        // keys in the given order.
        Pair[] params = {
                new Pair("ad_type", "banner"),
                new Pair("ad_placement", AdPlacements.bannerPad.placementName)
        };
        analytics.trackEvent("ad_impression", kotlin.collections.MapsKt.mapOf(params));
        return Unit.INSTANCE;
    }
}
