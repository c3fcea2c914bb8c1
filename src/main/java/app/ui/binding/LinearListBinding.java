/*
 * Holds the views of a layout rooted at a ConstraintLayout: a progress bar, a list, text views, a
 * footer and a nested ToolbarTitleBinding for the empty state. getRoot returns the outer
 * ConstraintLayout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView captionText;

    public final LinearLayout footer;

    public final ConstraintLayout content;

    public final ProgressBar progress;

    /**
     * Despite its name, root is the LinearLayout passed fourth, not the view that getRoot returns.
     */
    public final LinearLayout root;

    public final RecyclerView list;

    public final ToolbarTitleBinding emptyState;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The arguments are stored by position. Of the four text views, titleText is the first,
     * subtitleText the third and captionText the fourth. Swapping views of the same type still
     * compiles but binds the wrong view.
     */
    public LinearListBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, 
            AppCompatImageView appCompatImageView2, LinearLayout linearLayout, 
            ConstraintLayout constraintLayout2, ProgressBar progressBar, RecyclerView recyclerView, 
            ToolbarTitleBinding toolbarTitleBinding, AppCompatTextView appCompatTextView, 
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, 
            AppCompatTextView appCompatTextView4, LinearLayout linearLayout2) {
        this.rootView = constraintLayout;
        // The first ConstraintLayout becomes the binding root and the second becomes content, so
        // their order matters.
        this.root = linearLayout;
        this.content = constraintLayout2;
        this.progress = progressBar;
        this.list = recyclerView;
        this.emptyState = toolbarTitleBinding;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView3;
        this.captionText = appCompatTextView4;
        // footer is the last argument, a second LinearLayout distinct from root.
        this.footer = linearLayout2;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the first ConstraintLayout argument, not the root field.
        return rootView;
    }

}
