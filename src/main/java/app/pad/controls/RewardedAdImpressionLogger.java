package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.ui.recycler.ads.AdPlacements;

public final class RewardedAdImpressionLogger extends t.u.c.l implements t.u.b.a {
    public final PadFragment fragment;

    public RewardedAdImpressionLogger(PadFragment padFragment) {
        super(0);
        this.fragment = padFragment;
    }

    @Override
    public Object c() {
        PadFragment padFragment = this.fragment;
        t.y.g<Object>[] properties = PadFragment.delegateProperties;
        AdPlacements placements = AdPlacements.INSTANCE;
        // Logs ad_impression with ad_type fixed to rewarded and the placement name taken from the
        // shared AdPlacements instance.
        padFragment.getAnalytics().trackEvent("ad_impression", t.q.h.y(new t.g<>("ad_type", "rewarded"), new t.g<>("ad_placement", AdPlacements.rewardedPlacement.name)));
        return t.o_2.a;
    }
}
