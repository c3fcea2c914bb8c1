/*
 * Impression callback for the inner payment rewarded ad: when the controller reports an
 * impression, it logs ad_impression through the fragment's analytics.
 */
package app.presentation.payments.inner;

import torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment;

import app.ui.recycler.ads.AdPlacements;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsManager;

public final class RewardedImpressionCallback extends Lambda implements Function0 {
    public final InnerPaymentFragment fragment;

    @Override
    public Object invoke() {
        InnerPaymentFragment innerPaymentFragment = this.fragment;
        AnalyticsManager analytics = innerPaymentFragment.getAnalytics();
        // Two parameters are sent: ad_type fixed to rewarded, and ad_placement taken from the
        // INNER_PAYMENT placement name. This lets impressions from this screen be told apart from
        // other placements.
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("ad_type", "rewarded");
        AdPlacements placements = AdPlacements.INSTANCE;
        String placement = AdPlacements.INNER_PAYMENT.placementName;
        params[1] = new Pair<>("ad_placement", placement);
        analytics.logEvent("ad_impression", kotlin.collections.MapsKt.mapOf(params));
        return Unit.INSTANCE;
    }

    public RewardedImpressionCallback(InnerPaymentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
