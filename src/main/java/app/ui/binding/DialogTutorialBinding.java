/*
 * Typed holder for a tutorial dialog's root, content container, tutorial view and skip text; the
 * constructor stores each argument into its field with no lookup or null check.
 */
package app.ui.binding;

import torravel.tech.beatmaker.widgets.TutorialView;

import android.widget.FrameLayout;
import android.widget.TextView;

public final class DialogTutorialBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final FrameLayout contentContainer;

    public final TutorialView tutorialView;

    public final TextView btnSkip;

    /**
     * root and contentContainer are both FrameLayouts. Swapping those two arguments compiles but
     * exchanges the fields.
     */
    public DialogTutorialBinding(FrameLayout root,
                                   TextView btnSkip,
                                   FrameLayout contentContainer,
                                   TutorialView tutorialView) {
        this.root = root;
        this.btnSkip = btnSkip;
        this.contentContainer = contentContainer;
        this.tutorialView = tutorialView;
    }

    /**
     * getRoot narrows the return type to FrameLayout and gives root, not contentContainer.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
