/*
 * Exposes only a ConstraintLayout root; the image view and text view given to the constructor are
 * not stored, so this binding offers no access to them.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTitleBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public ItemTitleBinding(ConstraintLayout root,
                             AppCompatImageView imageView,
                             TextView textView) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
