/*
 * Holds a progress bar, a list, a message text and a nested ToolbarTitleBinding for the empty
 * state inside a ConstraintLayout root.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressRecyclerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is a nested binding, so its views are reached through its own fields.
     */
    public final ToolbarTitleBinding emptyState;

    public final RecyclerView list;

    public final AppCompatTextView message;

    public final ProgressBar progress;

    /**
     * The arguments are stored by position. Each one has a distinct type, so swapping two of them
     * fails to compile.
     */
    public ProgressRecyclerBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, 
            RecyclerView recyclerView, ToolbarTitleBinding toolbarTitleBinding, 
            AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.progress = progressBar;
        this.list = recyclerView;
        this.emptyState = toolbarTitleBinding;
        this.message = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The root is private and is exposed only here.
        return rootView;
    }

}
