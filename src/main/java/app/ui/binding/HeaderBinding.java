/*
 * Wraps an already inflated row: bind casts the root to ConstraintLayout and finds the delete
 * button and title inside it, and the constructor stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.torravel.groovyloops.R;

/**
 * The preset menu's "recently played" row (GenreListBinding.header, PresetMenuView): an
 * item_pad_menu row whose delete button is hidden.
 */
public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageButton btnDelete;

    public final TextView tvTitle;

    public HeaderBinding(ConstraintLayout rootView, AppCompatImageButton btnDelete, TextView tvTitle) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.tvTitle = tvTitle;
    }

    public static HeaderBinding bind(View root) {
        // The title comes from R.id.title, not an id named after the field; neither lookup is
        // checked, so a missing view leaves a null field, and a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new HeaderBinding((ConstraintLayout) root, root.findViewById(R.id.btnDelete), root.findViewById(R.id.title));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
