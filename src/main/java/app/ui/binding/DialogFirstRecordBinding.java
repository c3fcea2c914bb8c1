/*
 * Stores the two views of a first-record dialog as given; getRoot returns the FrameLayout,
 * narrowing the ViewBinding return type so callers need no cast.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import torravel.tech.beatmaker.widgets.TutorialView;

/**
 * Binding of dialog_first_record (NewRecordDialog): the tutorial view over the whole dialog.
 */
public final class DialogFirstRecordBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final TutorialView vTutorial;

    public DialogFirstRecordBinding(FrameLayout root, TutorialView vTutorial) {
        this.root = root;
        this.vTutorial = vTutorial;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
