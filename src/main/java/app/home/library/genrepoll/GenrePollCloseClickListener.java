/*
 * Handles the close tap of the genre poll. It logs the "new_genres_close_click" event with an
 * empty parameter map through the fragment's view model, and then pops the fragment's navigation
 * back stack.
 */
package app.home.library.genrepoll;

import torravel.tech.beatmaker.presentation.home.library.genre_poll.GenrePollFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;


public final class GenrePollCloseClickListener implements View.OnClickListener {
    public final GenrePollFragment fragment;

    @Override
    public final void onClick(View view) {
        GenrePollFragment fragment = this.fragment;
        fragment.getViewModel().analyticsManager.logEvent("new_genres_close_click", kotlin.collections.MapsKt.emptyMap());
        NavController controller = NavHostFragment.findNavController(fragment);
        // The boolean result of popBackStack is ignored.
        controller.popBackStack();
    }

    public GenrePollCloseClickListener(GenrePollFragment fragment) {
        this.fragment = fragment;
    }
}
