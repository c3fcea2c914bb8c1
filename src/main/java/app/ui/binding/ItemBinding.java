package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Root, icon, panel and text are stored exactly as passed, with no null checks.
 */
public final class ItemBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final ImageView icon;

    public final LinearLayout panel;

    public final TextView text;

    public ItemBinding(View rootView, ImageView icon, LinearLayout panel, TextView text) {
        this.root = rootView;
        this.icon = icon;
        this.panel = panel;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
