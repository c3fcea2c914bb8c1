package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ElbeniaBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final MaterialButton actionButton;

    public final ConstraintLayout root;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final ProgressBar progress;

    public final RecyclerView list;

    public ElbeniaBinding(ConstraintLayout rootView, AppCompatButton button,
                            MaterialButton actionButton, ConstraintLayout view,
                            AppCompatImageView badge, AppCompatImageView background,
                            AppCompatImageView container, ProgressBar soundsView,
                            RecyclerView list, AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.button = button;
        this.actionButton = actionButton;
        // Parameter names differ from field names: view becomes root, badge becomes iconOne and
        // container becomes iconTwo. Callers must therefore pass views in parameter order, not by
        // field name.
        this.root = view;
        this.iconOne = badge;
        this.iconTwo = container;
        this.progress = soundsView;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
