// Stand-in for the in-house pulse animator library's internal resume listener (lib.common.pulseanimator.internal),
// which no registry serves: resuming the pulse resumes the child's bounce.
package lib.common.pulseanimator.internal;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class PulseResumeListener implements Animator.AnimatorPauseListener {
    private final ObjectAnimator bounce;

    public PulseResumeListener(PulseAnimationContainer container, ObjectAnimator bounce) {
        this.bounce = bounce;
    }

    @Override
    public void onAnimationPause(Animator animation) {
    }

    @Override
    public void onAnimationResume(Animator animation) {
        bounce.resume();
    }
}
