/*
 * Forwards a tap on the playback toggle to the view model's togglePlayback with the fixed
 * arguments false and true. The tapped view is not used.
 */
package app.challenges.detail.handlers;

import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment;

import android.view.View;

public final class PlaybackToggleClickListener implements View.OnClickListener {
    public final ChallengeFragment fragment;

    public PlaybackToggleClickListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().togglePlayback(false, true);
    }
}
