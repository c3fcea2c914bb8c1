/*
 * Holds an image and a label inside a ConstraintLayout, and getRoot returns that layout.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextImageBinding implements ViewBinding {
    public final AppCompatImageView image;

    public final AppCompatTextView label;

    public final ConstraintLayout layout;

    /**
     * The arguments are stored by position: the layout, then the image, then the label.
     */
    public TextImageBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, 
            AppCompatTextView appCompatTextView) {
        this.layout = constraintLayout;
        this.image = appCompatImageView;
        this.label = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The root is the layout passed as the first argument.
        return layout;
    }

}
