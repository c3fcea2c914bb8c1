/*
 * Holds a button, a content ConstraintLayout, an inner FrameLayout, a progress bar and a list, all
 * under a FrameLayout root that getRoot returns.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RecyclerProgressBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final MaterialButton button;

    /**
     * container is the second FrameLayout argument, the fifth in order, and is distinct from
     * rootView.
     */
    public final FrameLayout container;

    public final ConstraintLayout content;

    public final ProgressBar progress;

    public final RecyclerView list;

    /**
     * The arguments are stored by position. Two are FrameLayouts, so swapping the first and fifth
     * arguments changes the root that getRoot returns.
     */
    public RecyclerProgressBinding(FrameLayout frameLayout, MaterialButton materialButton, 
            ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, 
            FrameLayout frameLayout2, ProgressBar progressBar, RecyclerView recyclerView, 
            AppCompatTextView appCompatTextView) {
        // The first FrameLayout becomes the root.
        this.rootView = frameLayout;
        this.button = materialButton;
        this.content = constraintLayout;
        this.container = frameLayout2;
        this.progress = progressBar;
        this.list = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        // This returns the first FrameLayout argument, not container.
        return rootView;
    }

}
