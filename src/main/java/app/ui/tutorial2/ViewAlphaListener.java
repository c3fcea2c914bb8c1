/*
 * Sets the binding's panel to a target alpha once an animation ends; the other callbacks only
 * check that the animator is non-null.
 */
package app.ui.tutorial2;

import android.animation.Animator;

import app.ui.binding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAlphaListener implements Animator.AnimatorListener {
    public final ItemBinding targetBinding;

    /**
     * Final alpha applied to the panel, passed straight to setAlpha.
     */
    public final float targetAlpha;

    public ViewAlphaListener(ItemBinding itemBinding,
                             float targetAlpha) {
        this.targetBinding = itemBinding;
        this.targetAlpha = targetAlpha;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android also delivers onAnimationEnd after a cancel, so the panel reaches targetAlpha
        // even when the animation is cut short.
        this.targetBinding.panel.setAlpha(this.targetAlpha);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
