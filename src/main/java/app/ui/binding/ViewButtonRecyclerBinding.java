/*
 * Holds a divider, a button and a RecyclerView inside a ConstraintLayout root, and getRoot returns
 * that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewButtonRecyclerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton button;

    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    public final RecyclerView list;

    /**
     * The arguments are stored by position, with the divider second and the button third.
     */
    public ViewButtonRecyclerBinding(ConstraintLayout constraintLayout, View view, 
            AppCompatButton appCompatButton, RecyclerView recyclerView, 
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.button = appCompatButton;
        this.list = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The root is private and is reachable only through this method.
        return rootView;
    }

}
