package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.ui.recycler.ads.AdPlacements;

public final class RewardedAdImpressionLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PadFragment fragment;

    public RewardedAdImpressionLogger(PadFragment padFragment) {
        super(0);
        this.fragment = padFragment;
    }

    @Override
    public Object c() {
        PadFragment padFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = PadFragment.delegateProperties;
        AdPlacements placements = AdPlacements.INSTANCE;
        // Logs ad_impression with ad_type fixed to rewarded and the placement name taken from the
        // shared AdPlacements instance.
        padFragment.getAnalytics().trackEvent("ad_impression", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("ad_type", "rewarded"), new kotlin.Pair<>("ad_placement", AdPlacements.rewardedPlacement.name)));
        return kotlin.Unit.INSTANCE;
    }
}
