// Stand-in for the in-house pulse animator library's internal update listener (lib.common.pulseanimator.internal),
// which no registry serves: each frame it moves every wave of the container through its part of the cycle.
package lib.common.pulseanimator.internal;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final PulseAnimationContainer container;
    private final ObjectAnimator bounce;

    public PulseUpdateListener(PulseAnimationContainer container, ObjectAnimator bounce) {
        this.container = container;
        this.bounce = bounce;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int elapsed = (Integer) animation.getAnimatedValue();
        PulseAnimationContainer.Configuration config = container.configuration;
        for (PulseAnimationContainer.PulseWave wave : container.waves) {
            float progress = wave.duration <= 0 ? 0f
                : Math.max(0f, Math.min(1f, (elapsed - wave.startTime) / (float) wave.duration));
            boolean active = elapsed >= wave.startTime && elapsed <= wave.endTime;
            wave.alpha = active ? wave.evaluator.evaluate(progress, config.startAlpha, config.endAlpha) : 0f;
            wave.scaleX = wave.evaluator.evaluate(progress, 1f, container.scaleX);
            wave.scaleY = wave.evaluator.evaluate(progress, 1f, container.scaleY);
        }
        container.invalidate();
    }
}
