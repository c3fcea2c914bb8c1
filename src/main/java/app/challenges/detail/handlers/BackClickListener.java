/*
 * Handles a back tap on the challenge screen. It logs the "ls_back_click" analytics event with the
 * view model's params, then navigates up one level through the fragment's nav controller.
 */
package app.challenges.detail.handlers;

import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ChallengeFragment fragment;

    public BackClickListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChallengeViewModel viewModel = fragment.getViewModel();
        viewModel.getAnalyticsManager().logEvent("ls_back_click", viewModel.elbeniaAnalyticsParams());
        fragment.getNavController().navigateUp();
    }
}
