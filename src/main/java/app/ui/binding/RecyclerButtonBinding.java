/*
 * Holds a ConstraintLayout root with an action button and a RecyclerView; the title text given to
 * the constructor is not stored, and the root is private, so read it through getRoot().
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerButtonBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final RecyclerView itemsList;

    public RecyclerButtonBinding(ConstraintLayout root,
                                  AppCompatButton actionButton,
                                  RecyclerView itemsList,
                                  AppCompatTextView titleText) {
        this.rootView = root;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
