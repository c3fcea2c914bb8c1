/*
 * Holds a button, two RecyclerViews and a nested ToolbarTitleBinding inside a ConstraintLayout
 * root, and getRoot returns that root.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRecyclerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton button;

    /**
     * emptyState is itself a binding, so its views are reached through its own fields.
     */
    public final ToolbarTitleBinding emptyState;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    /**
     * Both lists are RecyclerViews. The first is stored as primaryList and the second as
     * secondaryList, so swapping them compiles but reverses their roles.
     */
    public ButtonRecyclerBinding(ConstraintLayout constraintLayout, 
            MaterialButton materialButton, NestedScrollView nestedScrollView, 
            RecyclerView recyclerView, RecyclerView recyclerView2, 
            ToolbarTitleBinding toolbarTitleBinding) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
        this.emptyState = toolbarTitleBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The root is private and is reachable only through this method.
        return rootView;
    }

}
