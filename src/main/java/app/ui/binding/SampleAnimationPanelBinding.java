package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.SampleSectionsAnimationView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class SampleAnimationPanelBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final SampleSectionsAnimationView animationView;

    public final View rippleView;

    public final AppCompatTextView titleText;

    public final View firstView;

    public final View secondView;

    /**
     * root, firstView, secondView and rippleView are all plain Views, matched only by position.
     * rippleView is the last argument.
     */
    public SampleAnimationPanelBinding(View root,
                                        AppCompatTextView titleText,
                                        View firstView,
                                        View secondView,
                                        SampleSectionsAnimationView animationView,
                                        View rippleView) {
        this.root = root;
        this.animationView = animationView;
        this.rippleView = rippleView;
        this.titleText = titleText;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
