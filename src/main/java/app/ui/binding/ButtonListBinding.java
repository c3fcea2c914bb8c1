/*
 * Holds a button and a RecyclerView inside a ConstraintLayout root, and getRoot returns that root.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final AppCompatButton button;

    /**
     * Only getRoot exposes the root view, because this field is private.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView list;

    /**
     * The arguments are stored by position, and the constructor only assigns them, with no null
     * checks.
     */
    public ButtonListBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, 
            RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
        this.list = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the first constructor argument.
        return rootView;
    }

}
