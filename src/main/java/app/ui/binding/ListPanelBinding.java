/*
 * Keeps references to a ConstraintLayout panel that holds an action button, an icon, a title, a
 * RecyclerView and a FrameLayout container, all supplied by the caller.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout container;

    public final AppCompatButton actionButton;

    public final ImageView iconView;

    public final TextView titleText;

    public final RecyclerView itemsList;

    /**
     * Nine views come in and six are stored; subtitleText, footerText and layoutTracks are
     * accepted but not kept. The three TextView arguments sit next to each other, so passing them
     * out of order still compiles, and only the first of them becomes titleText.
     */
    public ListPanelBinding(ConstraintLayout root,
                             AppCompatButton actionButton,
                             ImageView iconView,
                             RecyclerView itemsList,
                             TextView titleText,
                             TextView subtitleText,
                             TextView footerText,
                             LinearLayout layoutTracks,
                             FrameLayout container) {
        this.rootView = root;
        this.container = container;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.itemsList = itemsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
