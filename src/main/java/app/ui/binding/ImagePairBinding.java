/*
 * Holds two ImageViews, and the first one is also returned as the binding's root.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    public final ImageView first;

    public final ImageView second;

    public ImagePairBinding(ImageView imageView, ImageView imageView2) {
        this.first = imageView;
        this.second = imageView2;
    }

    @Override
    public ImageView getRoot() {
        // getRoot returns the first image, not a container around both images.
        return first;
    }

}
