/*
 * Click handler for a ChallengesListFragment: on each click it resolves the fragment's view model
 * holder to a LibraryViewModel and asks it to load challenges.
 */
package app.home.challenges.click;

import torravel.tech.beatmaker.presentation.home.challenges.ChallengesListFragment;

import android.view.View;

import app.home.library.LibraryViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChallengesClickListener implements View.OnClickListener {
    public final ChallengesListFragment fragment;

    public ChallengesClickListener(ChallengesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChallengesListFragment fragment = this.fragment;
        KProperty<Object>[] properties = ChallengesListFragment.properties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model is resolved from the fragment's holder at click time, not when the
        // listener is built.
        LibraryViewModel libraryViewModel = (LibraryViewModel)fragment.viewModel.getValue();
        libraryViewModel.loadChallenges();
    }
}
