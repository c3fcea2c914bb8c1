// Stand-in for the in-house pulse animator library's internal pause listener (lib.common.pulseanimator.internal),
// which no registry serves: pausing the pulse pauses the child's bounce.
package lib.common.pulseanimator.internal;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class PulsePauseListener implements Animator.AnimatorPauseListener {
    private final ObjectAnimator bounce;

    public PulsePauseListener(PulseAnimationContainer container, ObjectAnimator bounce) {
        this.bounce = bounce;
    }

    @Override
    public void onAnimationPause(Animator animation) {
        bounce.pause();
    }

    @Override
    public void onAnimationResume(Animator animation) {
    }
}
