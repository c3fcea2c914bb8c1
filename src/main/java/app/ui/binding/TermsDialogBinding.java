package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TermsDialogBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final AppCompatImageView icon;

    public final ProgressBar progress;

    public final AppCompatTextView text;

    public TermsDialogBinding(ConstraintLayout rootView, AppCompatButton button,
                              AppCompatImageView badge, ProgressBar icon,
                              ConstraintLayout progress, AppCompatTextView title,
                              AppCompatTextView label) {
        this.rootView = rootView;
        this.button = button;
        // The parameter named badge fills icon, the ProgressBar parameter named icon fills
        // progress, and title fills text. Views are placed by position and type, not by parameter
        // name.
        this.icon = badge;
        this.progress = icon;
        this.text = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
