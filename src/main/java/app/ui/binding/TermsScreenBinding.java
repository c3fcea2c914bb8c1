package app.ui.binding;

import torravel.tech.beatmaker.widgets.TermsView;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class TermsScreenBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final MaterialButton acceptButton;

    public final AppCompatImageView icon;

    public final NestedScrollView scroll;

    public final AppCompatTextView title;

    public final TextView body;

    public final FrameLayout container;

    public TermsScreenBinding(ConstraintLayout rootView, AppCompatButton button,
                              MaterialButton acceptButton, AppCompatImageView badge,
                              AppCompatImageView icon, LinearLayout body,
                              NestedScrollView scroll, TermsView container,
                              AppCompatTextView title, TextView startGuideline,
                              FrameLayout endGuideline) {
        this.rootView = rootView;
        this.button = button;
        this.acceptButton = acceptButton;
        // icon takes the second image argument, named icon, not the first one, named badge.
        this.icon = icon;
        this.scroll = scroll;
        this.title = title;
        // body is the TextView passed as startGuideline, and container is the FrameLayout passed
        // as endGuideline. The LinearLayout named body and the TermsView named container are
        // different views.
        this.body = startGuideline;
        this.container = endGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
