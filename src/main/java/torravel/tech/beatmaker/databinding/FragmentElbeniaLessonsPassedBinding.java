/*
 * Wraps fragment_elbenia_lessons_passed: bind finds eight child views by id below a FrameLayout
 * root and passes them to the constructor, which stores them as final fields. Callers that already
 * hold the views may use the constructor directly.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import tech.torravel.groovyloops.R;
import torravel.tech.beatmaker.presentation.pad.views.LargeRatingView;

/** View binding of fragment_elbenia_lessons_passed, with the views ElbeniaLessonsPassedFragment reads. */
public final class FragmentElbeniaLessonsPassedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar accuracyProgress;
    public final MaterialButton btnNextElbenia;
    public final MaterialButton btnReplay;
    public final AppCompatImageView elbeniaCover;
    public final AppCompatImageView elbeniaCoverBackground;
    public final AppCompatImageView ivClose;
    public final LargeRatingView ratingView;
    public final ProgressBar timingProgress;

    /**
     * Three AppCompatImageView parameters (elbeniaCover, elbeniaCoverBackground, ivClose) and two
     * ProgressBars sit among the arguments, so swapping any two of the same type compiles but
     * binds the wrong view.
     */
    public FragmentElbeniaLessonsPassedBinding(FrameLayout rootView, ProgressBar accuracyProgress, MaterialButton btnNextElbenia,
                                               MaterialButton btnReplay, AppCompatImageView elbeniaCover,
                                               AppCompatImageView elbeniaCoverBackground, AppCompatImageView ivClose,
                                               LargeRatingView ratingView, ProgressBar timingProgress) {
        this.rootView = rootView;
        this.accuracyProgress = accuracyProgress;
        this.btnNextElbenia = btnNextElbenia;
        this.btnReplay = btnReplay;
        this.elbeniaCover = elbeniaCover;
        this.elbeniaCoverBackground = elbeniaCoverBackground;
        this.ivClose = ivClose;
        this.ratingView = ratingView;
        this.timingProgress = timingProgress;
    }

    public static FragmentElbeniaLessonsPassedBinding bind(View view) {
        // The cast of view to FrameLayout throws if the root is of another class. Each
        // findViewById result is cast to its parameter's type and is null when the id is absent,
        // and nothing checks it before it is stored. The argument order here mirrors the
        // constructor, e.g. the id passed third, btnNextElbenia, fills the third parameter.
        return new FragmentElbeniaLessonsPassedBinding((FrameLayout) view, view.findViewById(R.id.accuracyProgress),
                view.findViewById(R.id.btnNextElbenia), view.findViewById(R.id.btnReplay), view.findViewById(R.id.elbeniaCover),
                view.findViewById(R.id.elbeniaCoverBackground), view.findViewById(R.id.ivClose),
                view.findViewById(R.id.ratingView), view.findViewById(R.id.timingProgress));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
