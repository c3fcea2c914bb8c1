/*
 * Holds a ConstraintLayout root together with a shape image and a blur view inside it, and getRoot
 * returns the layout.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.BlurEffectView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class BlurShapeBinding implements ViewBinding {
    public final BlurEffectView blur;

    public final ConstraintLayout layout;

    public final ShapeableImageView shape;

    /**
     * The arguments are stored by position: the layout first, then the shape and the blur.
     */
    public BlurShapeBinding(ConstraintLayout constraintLayout, 
            ShapeableImageView shapeableImageView, BlurEffectView blurEffectView) {
        this.layout = constraintLayout;
        this.shape = shapeableImageView;
        this.blur = blurEffectView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The root is the layout passed as the first argument.
        return layout;
    }

}
