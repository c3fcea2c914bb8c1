/*
 * Wraps a single AppCompatImageView that serves as both the binding's only view and its root.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
    public final AppCompatImageView image;

    public ImageViewBinding(AppCompatImageView appCompatImageView) {
        this.image = appCompatImageView;
    }

    @Override
    public AppCompatImageView getRoot() {
        return image;
    }

}
