/*
 * Forwards a click on one goal row to the adapter's item callback, passing the item the row was
 * bound with.
 */
package app.onboarding.goals;

import android.view.View;

import app.common.model.SelectableItem;
import app.elbenia.model.Goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GoalClickListener implements View.OnClickListener {
    public final GoalsAdapter adapter;
    public final SelectableItem<? extends Goal> item;

    public GoalClickListener(GoalsAdapter goalsAdapter, SelectableItem<? extends Goal> item) {
        this.adapter = goalsAdapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoalsAdapter adapter = this.adapter;
        SelectableItem<? extends Goal> item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The callback is read when the click happens, not when the row is bound, so it can be set
        // after binding. While it is null, clicks do nothing.
        Function1<? super SelectableItem<? extends Goal>, Unit> function1 = adapter.itemClickListener;
        if (function1 != null) {
            function1.invoke(item);
        }
    }
}
