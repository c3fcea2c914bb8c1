/*
 * Makes the hint highlight's paint fully transparent when its animation is cancelled; the other
 * three callbacks only check that the animator is non-null.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.HintHighlightView;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class HintHideOnCancelListener implements Animator.AnimatorListener {
    public final HintHighlightView hintView;

    public HintHideOnCancelListener(HintHighlightView hintHighlightView) {
        this.hintView = hintHighlightView;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Alpha 0 hides whatever the hint view draws with this paint; a normal finish leaves the
        // alpha wherever the animation set it.
        this.hintView.paint.setAlpha(0);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
