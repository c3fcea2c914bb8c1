/*
 * Keeps a layout's icon, RecyclerView and title text alongside two separate ConstraintLayout
 * references.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * getRoot() returns this field, which comes from the first constructor argument and not from
     * the public field named root.
     */
    private final ConstraintLayout rootView;

    /**
     * Filled from the second constructor argument and separate from rootView, so binding.root and
     * binding.getRoot() can be different views.
     */
    public final ConstraintLayout root;

    public final ImageView iconView;

    public final RecyclerView itemsList;

    public final AppCompatTextView titleText;

    public ImageListBinding(ConstraintLayout container,
                             ConstraintLayout root,
                             ImageView iconView,
                             RecyclerView itemsList,
                             AppCompatTextView titleText) {
        this.rootView = container;
        this.root = root;
        this.iconView = iconView;
        this.itemsList = itemsList;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
