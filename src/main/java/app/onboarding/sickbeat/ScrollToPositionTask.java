/*
 * Runnable that, each time it runs, starts a smooth scroll of the held RecyclerView through its
 * LinearLayoutManager.
 */
package app.onboarding.sickbeat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {
    public final View view;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public ScrollToPositionTask(View view, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        this.view = view;
        this.layoutManager = linearLayoutManager;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target is the largest int rather than the index of a real item, and a fresh
        // RecyclerView.State is built for this call instead of reusing the list's own.
        this.layoutManager.smoothScrollToPosition(this.recyclerView, new RecyclerView.State(), Integer.MAX_VALUE);
    }
}
