/*
 * Runnable that starts a smooth scroll of the given RecyclerView toward position Integer.MAX_VALUE
 * through its LinearLayoutManager. Paired with an adapter whose item count is that large, this
 * keeps the list moving.
 */
package app.onboarding.enjoycontent;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToEndRunnable implements Runnable {
    public final View $this_apply;
    public final LinearLayoutManager $this_with;
    public final RecyclerView $this_apply$inlined;

    public ScrollToEndRunnable(View view, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        this.$this_apply = view;
        this.$this_with = linearLayoutManager;
        this.$this_apply$inlined = recyclerView;
    }

    @Override
    public final void run() {
        LinearLayoutManager linearLayoutManager = this.$this_with;
        RecyclerView recyclerView = this.$this_apply$inlined;
        // A new, empty RecyclerView.State is built for each run.
        linearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), Integer.MAX_VALUE);
    }
}
