/*
 * Holds a bar layout's back button, next button and list under a ConstraintLayout root, so callers
 * reach these views without looking them up again. Each field is set once in the constructor, and
 * getRoot returns the root that was passed in.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonsBarBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageButton backButton;

    public final AppCompatButton nextButton;

    public final RecyclerView list;

    /**
     * Arguments are stored exactly as given, with no null checks, so a null view only shows up
     * when its field is used.
     */
    public ButtonsBarBinding(ConstraintLayout rootView, AppCompatImageButton backButton,
                             AppCompatButton nextButton,
                             RecyclerView list, AppCompatTextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
