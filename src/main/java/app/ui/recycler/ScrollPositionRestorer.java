/*
 * Saves a RecyclerView's layout manager state under a key, but only for keys already marked in
 * pendingKeys, and unmarks each key once it is handled. savedStates keeps one state per key, and a
 * later save replaces the earlier one.
 */
package app.ui.recycler;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPositionRestorer {

    public final Set<String> pendingKeys = new LinkedHashSet<>();
    public final HashMap<String, Parcelable> savedStates = new HashMap<>();

    public interface ScrollKeyProvider {
        String getKey();
    }

    public ScrollPositionRestorer(final Bundle ignored, final int defaultsMask) {
        // Neither the bundle nor the flags are used.
    }

    public final void saveScrollState(final RecyclerView recyclerView, final ScrollKeyProvider scrollKeyProvider) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(scrollKeyProvider, "scrollKeyProvider");

        final String key = scrollKeyProvider.getKey();
        if (key == null) {
            return;
        }

        if (pendingKeys.contains(key)) {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Without a layout manager the key stays pending, so a later call can still save it.
            if (layoutManager == null) {
                return;
            }

            final Parcelable restoreState = layoutManager.onSaveInstanceState();
            // A null state is not stored, yet the key is still unmarked below.
            if (restoreState != null) {
                savedStates.put(key, restoreState);
            }

            pendingKeys.remove(key);
        }
    }
}
