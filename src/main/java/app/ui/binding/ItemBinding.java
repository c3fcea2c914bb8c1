package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tech.torravel.groovyloops.R;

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

    /**
     * Inflates view_tutorial (a merge layout) into parent, which becomes the root.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Attaching to parent is needed because a merge layout has no root of its own. The lookups
        // that follow then search parent.
        inflater.inflate(R.layout.view_tutorial, parent);
        // The findViewById results are cast but never checked, so an absent id leaves that field
        // null instead of throwing.
        return new ItemBinding(parent, (ImageView) parent.findViewById(R.id.ivIcon),
                (LinearLayout) parent.findViewById(R.id.llInfo), (TextView) parent.findViewById(R.id.tvTitle));
    }
}
