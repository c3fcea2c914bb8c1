/*
 * Wraps a ConstraintLayout root and one image view; the card and inner container passed to the
 * constructor are not kept, so only getRoot() and imageView are reachable.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, and exposed only through getRoot().
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public CardImageBinding(ConstraintLayout root,
                             MaterialCardView card,
                             ConstraintLayout container,
                             AppCompatImageView imageView) {
        this.rootView = root;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
