/*
 * Zero-argument callback that reports one banner ad impression for the home screen. Each call
 * sends an ad_impression event through the home fragment's analytics manager, tagged with ad type
 * banner and the placement name of the navigation banner, then returns Unit.
 */
package app.home;

import torravel.tech.beatmaker.presentation.home.HomeFragment;

import app.ui.recycler.ads.AdPlacements;

import app.analytics.AnalyticsManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerImpressionAction extends Lambda implements Function0 {
    public final HomeFragment $homeFragment;

    public BannerImpressionAction(HomeFragment homeFragment) {
        super(0);
        this.$homeFragment = homeFragment;
    }

    public Object invoke() {
        HomeFragment homeFragment = this.$homeFragment;
        HomeFragment.Companion companion = HomeFragment.Companion;
        AnalyticsManager analyticsManager = homeFragment.getAnalyticsManager();
        AdPlacements adPlacements = AdPlacements.INSTANCE;
        // The placement name is read from AdPlacements on every call rather than stored, so each
        // event carries the value current at that moment.
        analyticsManager.trackEvent("ad_impression", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("ad_type", "banner"), new Pair("ad_placement", AdPlacements.bannerNavigation.placementName)}));
        return Unit.INSTANCE;
    }
}
