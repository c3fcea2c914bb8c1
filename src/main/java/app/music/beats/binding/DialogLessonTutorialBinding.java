/*
 * Holds the tutorial dialog's root layout, card, inner layout and image exactly as the constructor
 * receives them. It inflates and looks up nothing itself, so the caller must supply views already
 * found.
 */
package app.music.beats.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of dialog_lesson_tutorial, in the argument order that TutorialBindingFactory passes. */
public final class DialogLessonTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cardview;
    public final ConstraintLayout clRoot;
    public final AppCompatImageView imageView;

    public DialogLessonTutorialBinding(ConstraintLayout rootView, MaterialCardView cardview, ConstraintLayout clRoot,
                                       AppCompatImageView imageView) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.clRoot = clRoot;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
