package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stores the root and five image views in constructor order. Swapping arguments swaps which view
 * each field names.
 */
public final class ImageRowBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageFour;

    public final AppCompatImageView imageFive;

    public ImageRowBinding(View rootView, AppCompatImageView imageOne,
                           AppCompatImageView imageTwo, AppCompatImageView imageThree,
                           AppCompatImageView imageFour, AppCompatImageView imageFive) {
        this.root = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
