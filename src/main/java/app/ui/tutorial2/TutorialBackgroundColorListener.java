/*
 * Applies a preset background color to the tutorial view when an animation ends; the start, repeat
 * and cancel callbacks only check the animator for null.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.TutorialView;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialBackgroundColorListener implements Animator.AnimatorListener {
    public final TutorialView tutorialView;

    /**
     * Color int passed straight to setBackgroundColor.
     */
    public final int backgroundColor;

    public TutorialBackgroundColorListener(TutorialView tutorialView,
                                           int backgroundColor) {
        this.tutorialView = tutorialView;
        this.backgroundColor = backgroundColor;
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
        // Because Android follows a cancel with onAnimationEnd, the color is applied on
        // cancellation too, so a cut-short animation still leaves the view on this color.
        this.tutorialView.setBackgroundColor(this.backgroundColor);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
