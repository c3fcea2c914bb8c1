// Stand-in for the in-house pulse animator library's internal cancel listener (lib.common.pulseanimator.internal),
// which no registry serves: cancelling the pulse cancels the child's bounce.
package lib.common.pulseanimator.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class PulseAnimatorCancelListener extends AnimatorListenerAdapter {
    private final ObjectAnimator bounce;

    public PulseAnimatorCancelListener(PulseAnimationContainer container, ObjectAnimator bounce) {
        this.bounce = bounce;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        bounce.cancel();
    }
}
