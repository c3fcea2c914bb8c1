/*
 * Holds a ConstraintLayout row with an icon on each side plus a title text and a subtitle text.
 * Every constructor argument is kept as a public field, and getRoot() returns the same object as
 * the root field.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView titleText;

    /**
     * Both icons are AppCompatImageView and both texts are AppCompatTextView, so swapping left
     * with right or title with subtitle compiles without complaint.
     */
    public ItemHeaderBinding(ConstraintLayout root,
                              AppCompatImageView leftIcon,
                              AppCompatImageView rightIcon,
                              AppCompatTextView titleText,
                              AppCompatTextView subtitleText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
