/*
 * Transition listener for the pad layout that acts only when a transition ends: it marks the
 * content layout as one transition group and makes the top and bottom controls clickable. The
 * other four callbacks only reject a null transition.
 */
package app.pad.controls;

import android.transition.Transition;

import app.ui.binding.PadFragmentBinding;

public final class TransitionGroupListener implements Transition.TransitionListener {
    public final PadFragmentBinding binding;

    public TransitionGroupListener(PadFragmentBinding padFragmentBinding) {
        this.binding = padFragmentBinding;
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionCancel(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionEnd(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
        PadFragmentBinding padFragmentBinding = this.binding;
        // With transition group on, the content layout moves as a single unit in later transitions
        // instead of having its children animated separately.
        padFragmentBinding.contentLayout.setTransitionGroup(true);
        // Clicks are turned on only here; the start, pause, resume and cancel callbacks leave the
        // controls as they are.
        padFragmentBinding.topControls.setClickable(true);
        padFragmentBinding.bottomControls.setClickable(true);
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionPause(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionResume(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionStart(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }
}
