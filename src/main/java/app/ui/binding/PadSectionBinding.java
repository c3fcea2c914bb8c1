package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PadSectionBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final View root;

    public final LinearLayout panel;

    public final AppCompatTextView label;

    public final AppCompatTextView value;

    /**
     * root is a separate view passed second, not the layout that getRoot returns. label and value
     * take the last two text arguments, after subtitle.
     */
    public PadSectionBinding(ConstraintLayout rootView,
                             View root, AppCompatImageView badge,
                             LinearLayout panel, AppCompatTextView subtitle,
                             AppCompatTextView label,
                             AppCompatTextView value) {
        this.rootView = rootView;
        this.root = root;
        this.panel = panel;
        this.label = label;
        this.value = value;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
