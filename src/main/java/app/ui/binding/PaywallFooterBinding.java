/*
 * Holds a ConstraintLayout footer with a button, an icon, three texts and a FrameLayout container;
 * every constructor argument becomes a field, in the same order as the parameters.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaywallFooterBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, so read the root through getRoot().
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final FrameLayout container;

    /**
     * titleText, subtitleText and priceText share the TextView type, so their positions alone
     * decide which view each field points to.
     */
    public PaywallFooterBinding(ConstraintLayout root,
                                 AppCompatButton actionButton,
                                 ImageView iconView,
                                 TextView titleText,
                                 TextView subtitleText,
                                 TextView priceText,
                                 FrameLayout container) {
        this.rootView = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
