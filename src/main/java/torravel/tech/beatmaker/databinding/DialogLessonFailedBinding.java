/*
 * Stores the FrameLayout root and six child views of dialog_lesson_failed that its constructor
 * receives; no lookup happens here.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of dialog_lesson_failed, in the argument order that FailedDialogBindingFactory passes. */
public final class DialogLessonFailedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatButton btnGoToLibrary;
    public final MaterialButton btnReplay;
    public final ProgressBar buttonProgress;
    public final FrameLayout flRoot;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvTitle;

    /**
     * rootView and flRoot share the FrameLayout type, so swapping those two arguments compiles yet
     * binds each field to the other view; the order passed decides which is which.
     */
    public DialogLessonFailedBinding(FrameLayout rootView, AppCompatButton btnGoToLibrary, MaterialButton btnReplay,
                                     ProgressBar buttonProgress, FrameLayout flRoot, AppCompatImageView ivClose,
                                     AppCompatTextView tvTitle) {
        // No null checks are made, so a null argument surfaces only when its field is used.
        this.rootView = rootView;
        this.btnGoToLibrary = btnGoToLibrary;
        this.btnReplay = btnReplay;
        this.buttonProgress = buttonProgress;
        this.flRoot = flRoot;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    /**
     * getRoot returns rootView, not flRoot.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
