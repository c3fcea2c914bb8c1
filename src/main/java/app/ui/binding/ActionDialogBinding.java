/*
 * Holds ready references to a layout's ConstraintLayout root, one MaterialButton and two
 * TextViews, filled only through the constructor because no bind or inflate factory exists here.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActionDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public ActionDialogBinding(ConstraintLayout root,
                                MaterialButton actionButton,
                                TextView titleText,
                                TextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Meets the ViewBinding contract by returning the constructor's root, which is the same object
     * as the public root field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
