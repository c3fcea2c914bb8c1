package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import torravel.tech.beatmaker.presentation.main.MainActivity;
import torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment;

/**
 * A callback of an interstitial: on the main activity (the periodical one) index 0 runs when the
 * ad is dismissed and 1 when it fails to show; either way the next ad is scheduled. The inner
 * paywall passes itself for its interstitial after a rewarded video.
 */
public final class InterstitialCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final Object target;

    public InterstitialCallback(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        // The inner paywall's interstitial after a rewarded video: once it is dismissed (0) or
        // fails to show (1), the rewarded flow ends; its impression (2) changes nothing.
        if (this.target instanceof InnerPaymentFragment) {
            if (this.index != 2) ((InnerPaymentFragment) this.target).onAdFinished();
            return Unit.INSTANCE;
        }
        ((MainActivity) this.target).getHomeViewModel().onPeriodicalAdWasShown();
        return Unit.INSTANCE;
    }
}
