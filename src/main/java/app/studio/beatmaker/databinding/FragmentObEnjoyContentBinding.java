/*
 * Holds the views of one screen so callers reach them as typed fields instead of by lookup; the
 * constructor only stores what it is given, and getRoot hands back the ConstraintLayout passed
 * first.
 */
package app.studio.beatmaker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_ob_enjoy_content. */
public final class FragmentObEnjoyContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View backgroundOverlay;
    public final AppCompatButton btnContinue;
    public final RecyclerView rvBackground;
    public final AppCompatTextView tvText;
    public final AppCompatTextView tvTitle;

    /**
     * Arguments are positional: tvText and tvTitle share a type, so swapping them compiles and
     * exchanges the two texts.
     */
    public FragmentObEnjoyContentBinding(ConstraintLayout rootView, View backgroundOverlay, AppCompatButton btnContinue, RecyclerView rvBackground, AppCompatTextView tvText, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.backgroundOverlay = backgroundOverlay;
        this.btnContinue = btnContinue;
        this.rvBackground = rvBackground;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
