/*
 * Resets a SampleOneShotAnimationView when its animation finishes: the animated x position goes
 * back to startX, the track paint goes back to sampleColor, and the view is invalidated so the
 * next draw shows the reset. The start, repeat and cancel callbacks only check their argument. A
 * cancelled Animator still reaches onAnimationEnd, so cancelling the animation also resets the
 * view.
 */
package app.pad.ui;

import torravel.tech.beatmaker.presentation.pad.views.SampleOneShotAnimationView;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class OneShotAnimationListener implements Animator.AnimatorListener {
    public final SampleOneShotAnimationView view;

    public OneShotAnimationListener(SampleOneShotAnimationView sampleOneShotAnimationView) {
        this.view = sampleOneShotAnimationView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        SampleOneShotAnimationView sampleOneShotAnimationView = this.view;
        sampleOneShotAnimationView.animatedX = sampleOneShotAnimationView.startX;
        sampleOneShotAnimationView.trackPaint.setColor(sampleOneShotAnimationView.sampleColor);
        this.view.invalidate();
    }
}
