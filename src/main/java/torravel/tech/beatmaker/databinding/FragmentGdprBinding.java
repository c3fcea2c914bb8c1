/*
 * Holds the ConstraintLayout root and six child views of fragment_gdpr that the constructor
 * receives; this class looks nothing up itself.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_gdpr. */
public final class FragmentGdprBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnAccept;
    public final AppCompatImageView ivBackground;
    public final ProgressBar pbProgress;
    public final ConstraintLayout layout;
    public final AppCompatTextView tvPolicy;
    public final AppCompatTextView tvWelcome;

    /**
     * rootView and layout are both ConstraintLayouts, and tvPolicy and tvWelcome are both
     * AppCompatTextViews, so the argument order alone decides which field holds which view.
     */
    public FragmentGdprBinding(ConstraintLayout rootView, AppCompatButton btnAccept, AppCompatImageView ivBackground,
            ProgressBar pbProgress, ConstraintLayout layout, AppCompatTextView tvPolicy, AppCompatTextView tvWelcome) {
        // No null checks are made on assignment.
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.ivBackground = ivBackground;
        this.pbProgress = pbProgress;
        this.layout = layout;
        this.tvPolicy = tvPolicy;
        this.tvWelcome = tvWelcome;
    }

    @Override
    public View getRoot() {
        // Returns rootView, not the inner layout field.
        return rootView;
    }
}
