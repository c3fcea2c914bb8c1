/*
 * Wraps dialog_lesson_passed: bind looks up eight child views by id under a FrameLayout root, and
 * the constructor stores them as final fields. Code that already holds the views can call the
 * constructor directly.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import tech.torravel.groovyloops.R;
import torravel.tech.beatmaker.presentation.pad.views.LargeRatingView;

/** View binding of dialog_lesson_passed, with the views LessonPassedDialog reads. */
public final class DialogLessonPassedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar accuracyProgress;
    public final MaterialButton btnNext;
    public final MaterialButton btnReplay;
    public final ProgressBar buttonProgress;
    public final AppCompatImageView ivClose;
    public final LargeRatingView ratingView;
    public final ProgressBar timingProgress;
    public final AppCompatTextView tvTitle;

    /**
     * accuracyProgress, buttonProgress and timingProgress are all ProgressBars, so their order
     * among the arguments decides which bar each field holds.
     */
    public DialogLessonPassedBinding(FrameLayout rootView, ProgressBar accuracyProgress, MaterialButton btnNext,
                                     MaterialButton btnReplay, ProgressBar buttonProgress, AppCompatImageView ivClose,
                                     LargeRatingView ratingView, ProgressBar timingProgress, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.accuracyProgress = accuracyProgress;
        this.btnNext = btnNext;
        this.btnReplay = btnReplay;
        this.buttonProgress = buttonProgress;
        this.ivClose = ivClose;
        this.ratingView = ratingView;
        this.timingProgress = timingProgress;
        this.tvTitle = tvTitle;
    }

    public static DialogLessonPassedBinding bind(View view) {
        // The root is cast to FrameLayout, which throws ClassCastException for any other class.
        // Each findViewById searches the view and its descendants and returns null for an id it
        // does not find, and its result is cast to the parameter's type, so a view of another
        // class throws. The progress bar's id is button_progress, while its field is
        // buttonProgress.
        return new DialogLessonPassedBinding((FrameLayout) view, view.findViewById(R.id.accuracyProgress),
                view.findViewById(R.id.btnNext), view.findViewById(R.id.btnReplay), view.findViewById(R.id.button_progress),
                view.findViewById(R.id.ivClose), view.findViewById(R.id.ratingView), view.findViewById(R.id.timingProgress),
                view.findViewById(R.id.tvTitle));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
