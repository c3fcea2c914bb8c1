// Stand-in for the in-house pulse animator library's internal end listener (lib.common.pulseanimator.internal),
// which no registry serves: when the pulse ends the child's bounce ends too.
package lib.common.pulseanimator.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class PulseAnimatorEndListener extends AnimatorListenerAdapter {
    private final ObjectAnimator bounce;

    public PulseAnimatorEndListener(PulseAnimationContainer container, ObjectAnimator bounce) {
        this.bounce = bounce;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bounce.end();
    }
}
