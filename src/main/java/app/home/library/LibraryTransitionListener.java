/*
 * When the library screen's transition ends, launches the library-loaded tutorial coroutine on the
 * fragment's shared TutorialViewModel. The other transition callbacks do nothing.
 */
package app.home.library;

import torravel.tech.beatmaker.presentation.home.library.LibraryFragment;

import android.transition.Transition;

import app.tutorial.LibraryLoadedTriggerCoroutine;
import app.tutorial.TutorialViewModel;

import app.ui.BaseViewModel;

public final class LibraryTransitionListener implements Transition.TransitionListener {
    public final LibraryFragment fragment;

    public LibraryTransitionListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionCancel(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionEnd(Transition transition) {
        // Skips the launch when the fragment no longer has a view, for example when it was torn
        // down before the transition ended.
        if (this.fragment.getView() != null) {
            LibraryFragment libraryFragment = this.fragment;
            TutorialViewModel viewModel = libraryFragment.getSharedViewModel();
            // The 7 is the default-argument mask, with its low three bits set. It makes the three
            // leading null/false arguments take their defaults, so only the coroutine is really
            // passed.
            BaseViewModel.launch$default(viewModel, null, null, false, new LibraryLoadedTriggerCoroutine(viewModel, null), 7, null);
        }
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionPause(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionResume(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public void onTransitionStart(Transition transition) {
    }
}
