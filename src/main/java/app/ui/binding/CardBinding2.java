/*
 * Holds a CardView root with an action button, an icon and a label, and getRoot returns the card
 * itself.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding2 implements ViewBinding {
    public final CardView card;

    public final AppCompatImageButton actionButton;

    public final ImageView icon;

    public final TextView label;

    /**
     * The arguments are stored by position, and the card passed first is also the root.
     */
    public CardBinding2(CardView cardView, Space space, 
            AppCompatImageButton appCompatImageButton, ImageView imageView, 
            TextView textView) {
        this.card = cardView;
        this.actionButton = appCompatImageButton;
        this.icon = imageView;
        this.label = textView;
    }

    @Override
    public CardView getRoot() {
        // The root is the card field, so no separate root reference is kept.
        return card;
    }

}
