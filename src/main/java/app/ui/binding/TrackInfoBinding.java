/*
 * Holds a ConstraintLayout-rooted layout's title text and three LinearLayouts plus a second root
 * view; six of the twelve constructor arguments, three image views and three text views, are not
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TrackInfoBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Filled from the second constructor argument, while getRoot() returns rootView from the
     * first, so root and getRoot() are different references.
     */
    public final View root;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final AppCompatTextView titleText;

    /**
     * firstLayout, thirdLayout and secondLayout come in that order and are all LinearLayout, so
     * swapping two of them still compiles.
     */
    public TrackInfoBinding(ConstraintLayout container,
                             View view,
                             AppCompatImageView iconView,
                             AppCompatImageView volumeIcon,
                             AppCompatImageView waveformIcon,
                             LinearLayout firstLayout,
                             LinearLayout thirdLayout,
                             LinearLayout secondLayout,
                             AppCompatTextView volumeText,
                             AppCompatTextView titleText,
                             AppCompatTextView numberText,
                             AppCompatTextView typeText) {
        this.rootView = container;
        this.root = view;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
