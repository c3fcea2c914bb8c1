/*
 * Binds an existing ConstraintLayout row that holds a delete image button, a menu icon and a title
 * by looking up each id under it. bind checks the three ids in a fixed order and builds the
 * binding only when all of them are found. The menu icon must be present but is not kept as a
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.torravel.groovyloops.R;

public final class DeletableItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageButton deleteButton;

    public final TextView titleText;

    public DeletableItemBinding(ConstraintLayout root,
                                 AppCompatImageButton deleteButton,
                                 AppCompatImageView menuIcon,
                                 TextView titleText) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
    }

    /**
     * root must itself be a ConstraintLayout, or the cast in the return statement throws
     * ClassCastException after all three lookups have succeeded.
     */
    public static DeletableItemBinding bind(View root) {
        // id of the view being looked up, reported when that view is missing
        int id = R.id.btnDelete;
        final AppCompatImageButton deleteButton = (AppCompatImageButton) root.findViewById(R.id.btnDelete);
        if (deleteButton != null) {
            id = R.id.ivMenuIcon;
            final AppCompatImageView menuIcon = (AppCompatImageView) root.findViewById(R.id.ivMenuIcon);
            if (menuIcon != null) {
                id = R.id.title;
                final TextView titleText = (TextView) root.findViewById(R.id.title);
                if (titleText != null) {
                    return new DeletableItemBinding((ConstraintLayout) root, deleteButton, menuIcon, titleText);
                }
            }
        }
        // getResourceName turns the last id tried into its full resource name, so when btnDelete
        // is found but ivMenuIcon is not, the message ends with the ivMenuIcon name.
        final String errorId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(errorId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
