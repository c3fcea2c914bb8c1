package app.ui.binding;

import torravel.tech.beatmaker.widgets.TutorialView;

import android.widget.FrameLayout;
import android.widget.TextView;

public final class TutorialOverlayBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final FrameLayout contentContainer;

    public final TutorialView tutorialView;

    public final TextView titleText;

    /**
     * root and contentContainer are both FrameLayouts. Swapping those two arguments compiles but
     * exchanges the fields.
     */
    public TutorialOverlayBinding(FrameLayout root,
                                   TextView titleText,
                                   FrameLayout contentContainer,
                                   TutorialView tutorialView) {
        this.root = root;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.tutorialView = tutorialView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
