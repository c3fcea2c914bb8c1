package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A scroll listener that marks the current key as scrolled horizontally and lets the
 * {@link ScrollPositionRestorer} save the scroll state once scrolling stops.
 */
public final class ScrollRestoreListener extends RecyclerView.OnScrollListener {

    public final ScrollPositionRestorer.ScrollKeyProvider keyProvider;
    public final ScrollPositionRestorer restorer;

    public ScrollRestoreListener(final ScrollPositionRestorer restorer, final ScrollPositionRestorer.ScrollKeyProvider keyProvider) {
        this.restorer = restorer;
        this.keyProvider = keyProvider;
    }

    /**
     * Only an idle newState leads to a save attempt, and that attempt does nothing unless the key
     * was marked pending.
     */
    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            restorer.saveScrollState(recyclerView, keyProvider);
        }
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        final String key = keyProvider.getKey();
        if (key == null) {
            // the key hasn't been chosen.
            return;
        }

        // Only horizontal movement marks the key, so purely vertical scrolling never causes a
        // save. Adding a key again leaves the set unchanged.
        if (dx != 0) {
            restorer.pendingKeys.add(key);
        }
    }
}
