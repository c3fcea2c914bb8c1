// Stand-in for the in-house pulse animator library's internal start listener (lib.common.pulseanimator.internal),
// which no registry serves: the child bounces once in every cycle of the pulse.
package lib.common.pulseanimator.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class PulseAnimatorStartListener extends AnimatorListenerAdapter {
    private final ObjectAnimator bounce;

    public PulseAnimatorStartListener(PulseAnimationContainer container, ObjectAnimator bounce) {
        this.bounce = bounce;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bounce.start();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        bounce.start();
    }
}
