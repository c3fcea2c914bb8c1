/*
 * Makes the hint highlight's paint fully transparent once its animation ends; the remaining
 * callbacks only check the animator for null.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.HintHighlightView;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class HintHideOnEndListener implements Animator.AnimatorListener {
    public final HintHighlightView hintView;

    public HintHideOnEndListener(HintHighlightView hintHighlightView) {
        this.hintView = hintHighlightView;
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
        // Android calls onAnimationEnd after a cancel as well, so the hint is hidden whether the
        // animation finishes or is cancelled.
        this.hintView.paint.setAlpha(0);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
