package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import torravel.tech.beatmaker.presentation.main.MainActivity;

/**
 * A callback of the periodical interstitial on the main activity: index 0 runs when the ad is
 * dismissed and 1 when it fails to show; either way the next ad is scheduled.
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
        ((MainActivity) this.target).getHomeViewModel().onPeriodicalAdWasShown();
        return Unit.INSTANCE;
    }
}
