/*
 * Scroll listener that finds the centered item position and, whenever it differs from the last one
 * seen, tells the challenge fragment's view model to make that item's id active. notifyMode picks
 * when the check runs: on every scroll callback in b, or only when scrolling settles to idle in a.
 * lastPosition keeps repeated callbacks at the same position from notifying twice.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.Intrinsics;

import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment;

import app.challenges.detail.handlers.FragmentHolder;

import app.data.storage.StorageHelpers;

public final class SnapNotifyListener extends RecyclerView.q_2 {

    public enum NotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    public int lastPosition;
    public final SnapHelper snapHelper;
    public FragmentHolder callback;
    public NotifyMode notifyMode;

    public SnapNotifyListener(final SnapHelper snapHelper, NotifyMode behavior, FragmentHolder callback) {
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        this.snapHelper = snapHelper;
        this.notifyMode = behavior;
        this.callback = callback;
        // Starting at NO_POSITION makes the first check notify for any real position.
        lastPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (notifyMode == NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPosition(recyclerView);
        }
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (notifyMode == NotifyMode.NOTIFY_ON_SCROLL) {
            notifyPosition(recyclerView);
        }
    }

    public final void notifyPosition(RecyclerView recyclerView) {
        int position = StorageHelpers.findCenteredPosition(snapHelper, recyclerView);
        final boolean positionChanged = lastPosition != position;
        if (positionChanged) {
            // With no callback the position is still recorded, so a callback set later only
            // notifies on the next change.
            if (callback != null) {
                final ChallengeFragment fragment = callback.fragment;
                fragment.getViewModel().changeActiveId(fragment.adapter.getItem(position).id);
            }

            lastPosition = position;
        }
    }

}
