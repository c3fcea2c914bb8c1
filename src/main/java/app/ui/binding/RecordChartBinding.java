/*
 * Holds the views of a playback row rooted at a ConstraintLayout: a cover image, a play icon, a
 * RecordChartSeekBar and two time labels. getRoot returns that layout.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.home.music.records.views.RecordChartSeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RecordChartBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView coverImage;

    public final AppCompatTextView currentTime;

    public final AppCompatImageView playIcon;

    public final RecordChartSeekBar seekBar;

    public final AppCompatTextView totalTime;

    /**
     * The arguments are stored by position. Both images are AppCompatImageViews and both labels
     * are AppCompatTextViews, so swapping a pair compiles but binds the wrong view.
     */
    public RecordChartBinding(ConstraintLayout constraintLayout, 
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, 
            RecordChartSeekBar recordChartSeekBar, AppCompatTextView appCompatTextView, 
            AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        // The first image argument becomes coverImage and the second becomes playIcon.
        this.coverImage = appCompatImageView;
        this.playIcon = appCompatImageView2;
        this.seekBar = recordChartSeekBar;
        // The first text argument becomes currentTime and the second becomes totalTime.
        this.currentTime = appCompatTextView;
        this.totalTime = appCompatTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This returns the first constructor argument.
        return rootView;
    }

}
