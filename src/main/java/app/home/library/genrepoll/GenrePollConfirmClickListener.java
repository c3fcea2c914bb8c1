/*
 * Handles the confirm tap by launching ConfirmGenresCoroutine on the fragment's view model through
 * BaseViewModel's launch helper.
 */
package app.home.library.genrepoll;

import torravel.tech.beatmaker.presentation.home.library.genre_poll.GenrePollFragment;

import android.view.View;

import app.ui.BaseViewModel;

public final class GenrePollConfirmClickListener implements View.OnClickListener {
    public final GenrePollFragment fragment;

    @Override
    public final void onClick(View view) {
        GenrePollFragment fragment = this.fragment;
        GenrePollViewModel viewModel = fragment.getViewModel();
        // The mask 7 marks the first three arguments as defaulted, so launch uses its own values
        // for them and ignores the null, null and false given here.
        BaseViewModel.launch$default(viewModel, null, null, false, new ConfirmGenresCoroutine(viewModel, null), 7, null);
    }

    public GenrePollConfirmClickListener(GenrePollFragment fragment) {
        this.fragment = fragment;
    }
}
