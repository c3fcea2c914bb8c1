/*
 * When a transition ends, this listener offers the new-record dialog if the library state captured
 * at construction is empty. It creates the dialog, stores it in the fragment's listener field and
 * makes its dismissal open the records through DismissAction. It then shows the dialog on the
 * parent fragment manager and launches a view-model job that records the dialog as shown. The
 * start, pause, resume and cancel callbacks only check their argument.
 */
package app.mytracks.viewmodel;

import torravel.tech.beatmaker.presentation.home.music.MyTracksFragment;

import android.transition.Transition;

import app.home.library.state.LibraryState;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RecordTransitionListener implements Transition.TransitionListener {
    public final LibraryState $state;
    public final MyTracksFragment fragment;

    public RecordTransitionListener(MyTracksFragment myTracksFragment, LibraryState libraryState) {
        this.fragment = myTracksFragment;
        this.$state = libraryState;
    }

    public void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        // isAdded guards the parent fragment manager lookup, which throws IllegalStateException
        // for a fragment that is not attached. The emptiness test uses the state snapshot taken at
        // construction, not the current state.
        if (this.fragment.isAdded() && this.$state.isEmpty) {
            MyTracksFragment myTracksFragment = this.fragment;
            KProperty<Object>[] kPropertyArr = MyTracksFragment.propertyDelegates;
            Objects.requireNonNull(myTracksFragment);
            NewRecordDialog.Companion companion = NewRecordDialog.Companion;
            Objects.requireNonNull(companion);
            NewRecordDialog newRecordDialog = new NewRecordDialog();
            myTracksFragment.listener = newRecordDialog;
            newRecordDialog.onDismiss = new DismissAction(myTracksFragment);
            // The tag new_record_dialog identifies this dialog in the parent fragment manager.
            newRecordDialog.show(myTracksFragment.getParentFragmentManager(), "new_record_dialog");
            MyTracksViewModel viewModel = myTracksFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            BaseViewModel.launch$default(viewModel, null, null, false, new MyTracksViewModel$firstRecordDialogShownJob$1(viewModel, null), 7, null);
        }
    }

    public void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    public void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    public void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }
}
