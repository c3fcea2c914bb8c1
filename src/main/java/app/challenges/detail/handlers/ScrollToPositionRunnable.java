/*
 * Looks up the view for a stored position through the fragment's layout manager and gives it, with
 * that manager, to the fragment's PagerSnapHelper. When the returned offset is non-zero, it writes
 * the position and offset onto the manager and resets a saved-state field before the manager's
 * final call.
 */
package app.challenges.detail.handlers;

import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment;
import torravel.tech.beatmaker.utils.ProminentLayoutManager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.PagerSnapHelper;

public final class ScrollToPositionRunnable implements Runnable {
    public final View view;
    public final ChallengeFragment fragment;
    public final int position;

    public ScrollToPositionRunnable(
            View view,
            ChallengeFragment fragment,
            int position) {
        this.view = view;
        this.fragment = fragment;
        this.position = position;
    }

    // Scrolls by the snap distance of the item at position, if it is not already snapped
    @Override
    public final void run() {
        LinearLayoutManager manager = fragment.layoutManager;
        View itemView = manager.t(position);
        if (itemView != null) {
            PagerSnapHelper snapHelper = fragment.snapHelper;
            ProminentLayoutManager snapManager = fragment.layoutManager;
            // Only element 0 of the returned array is used, and its sign is dropped, so -120 and
            // 120 both give 120.
            int distance = Math.abs(snapHelper.b(snapManager, itemView)[0]);
            // A zero result skips every write and the final call.
            if (distance != 0) {
                ProminentLayoutManager scrollManager = fragment.layoutManager;
                scrollManager.z = position;
                scrollManager.A = distance;
                LinearLayoutManager.d savedState = scrollManager.B;
                // The saved state is touched only when one exists, and a null one is skipped.
                if (savedState != null) {
                    savedState.p = -1;
                }
                scrollManager.K0();
            }
        }
    }
}
