/*
 * A Runnable that smooth-scrolls a RecyclerView through its LinearLayoutManager, toward a target
 * past every real position.
 */
package app.billing.analytics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable
implements Runnable {
    public final View $rootView;
    public final LinearLayoutManager $this_scrollToAdvancedPlan;
    public final RecyclerView $vRecyclerPlans;

    public ScrollToPositionRunnable(View view, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        this.$rootView = view;
        this.$this_scrollToAdvancedPlan = linearLayoutManager;
        this.$vRecyclerPlans = recyclerView;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE is larger than any adapter position; a freshly built
        // RecyclerView.State is passed rather than one taken from the view.
        this.$this_scrollToAdvancedPlan.smoothScrollToPosition(this.$vRecyclerPlans, new RecyclerView.State(), Integer.MAX_VALUE);
    }
}
