/*
 * A transition listener that marks the fragment's transition as finished once a transition ends;
 * the start, pause, resume and cancel callbacks only check that their argument is non-null.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets [PadFragment.transitionEnded] when transition is ended.
 */
public final class PadTransitionListener implements Transition.TransitionListener {
    public final PadFragment fragment;

    public PadTransitionListener(PadFragment fragment) {
        this.fragment = fragment;
    }

    public void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    public void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    public void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        // The flag is only ever set to true here; nothing in this listener clears it, so it stays
        // true after the first end.
        this.fragment.setTransitionFinished(true);
    }

    public void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }
}
