/*
 * Sets the tutorial view's hidden paint to full transparency when its animation is cancelled;
 * start, repeat and end only check the animator for null.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.TutorialView;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialHideOnCancelListener implements Animator.AnimatorListener {
    public final TutorialView tutorialView;

    public TutorialHideOnCancelListener(TutorialView tutorialView) {
        this.tutorialView = tutorialView;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Unlike the end-based listeners here, a normal finish does not touch this paint, because
        // onAnimationEnd does nothing.
        this.tutorialView.hiddenPaint.setAlpha(0);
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
