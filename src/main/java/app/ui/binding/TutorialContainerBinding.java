/*
 * Pairs a FrameLayout root with a TutorialView, both supplied by the caller; getRoot() returns
 * that root, which is also the public root field.
 */
package app.ui.binding;

import torravel.tech.beatmaker.widgets.TutorialView;

import android.widget.FrameLayout;

public final class TutorialContainerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final TutorialView tutorialView;

    public TutorialContainerBinding(FrameLayout root, TutorialView tutorialView) {
        this.root = root;
        this.tutorialView = tutorialView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
