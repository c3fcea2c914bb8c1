/*
 * No-argument Kotlin function that logs one rewarded ad impression for the pad close placement
 * each time it is invoked.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.ui.recycler.ads.AdPlacements;

public final class RewardedAdImpressionLogger extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PadFragment fragment;

    public RewardedAdImpressionLogger(PadFragment padFragment) {
        super(0);
        this.fragment = padFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        PadFragment padFragment = this.fragment;
        AdPlacements placements = AdPlacements.INSTANCE;
        // The placement name comes from the shared AdPlacements entry, so renaming it there
        // changes the value this event sends.
        padFragment.getAnalytics().trackEvent("ad_impression", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("ad_type", "rewarded"), new kotlin.Pair<>("ad_placement", AdPlacements.rewardedPadClose.placementName)));
        return kotlin.Unit.INSTANCE;
    }
}
