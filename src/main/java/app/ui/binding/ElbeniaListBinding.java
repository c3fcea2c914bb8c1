/*
 * Holds the header views of a ConstraintLayout-rooted list layout, along with its RecyclerView, a
 * footer text and a content FrameLayout, all supplied by the caller. The constructor takes nine
 * views and keeps eight; the LinearLayout itemFooter is not stored.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ElbeniaListBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Assigned from the constructor's last argument, contentContainer.
     */
    public final FrameLayout container;

    public final TextView subtitleText;

    public final AppCompatButton actionButton;

    public final ImageView iconView;

    public final TextView titleText;

    public final RecyclerView itemsList;

    public final TextView footerText;

    /**
     * subtitleText, titleText and footerText are all TextView in positions five to seven. Their
     * order is easy to mix up because the field declarations list them differently, and a mix-up
     * still compiles.
     */
    public ElbeniaListBinding(ConstraintLayout root,
                                AppCompatButton actionButton,
                                ImageView iconView,
                                RecyclerView itemsList,
                                TextView subtitleText,
                                TextView titleText,
                                TextView footerText,
                                LinearLayout itemFooter,
                                FrameLayout contentContainer) {
        this.rootView = root;
        this.container = contentContainer;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
