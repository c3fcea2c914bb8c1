package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class PlayerControlsBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final AppCompatImageView image;

    public final AppCompatImageView badge;

    public final FrameLayout container;

    public final RecyclerView list;

    public final LinearLayout panel;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    /**
     * Arguments bind by position, and a ProgressBar and a Guideline sit between the views that are
     * kept. subtitle is the last argument, placed after the Guideline rather than next to title,
     * so callers must keep that order.
     */
    public PlayerControlsBinding(ConstraintLayout rootView, AppCompatButton button,
                                 AppCompatImageView image, AppCompatImageView badge,
                                 ProgressBar background, FrameLayout fragmentContainer,
                                 RecyclerView list, LinearLayout panel,
                                 AppCompatTextView title,
                                 Guideline top, AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.badge = badge;
        // container is filled from the fragmentContainer parameter.
        this.container = fragmentContainer;
        this.list = list;
        this.panel = panel;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
