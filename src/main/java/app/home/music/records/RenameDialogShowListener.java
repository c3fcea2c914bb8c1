/*
 * Runs when the rename alert dialog appears and attaches RenameConfirmListener to its positive
 * button. The button can only be fetched once the dialog is shown, which is why this runs in an
 * on-show listener, and setting the button's own click listener keeps the dialog from closing by
 * itself on confirm.
 */
package app.home.music.records;

import android.content.DialogInterface;
import android.widget.Button;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RenameDialogShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog renameDialog;
    public final EditRecordDialog dialog;

    public RenameDialogShowListener(androidx.appcompat.app.AlertDialog gVar, EditRecordDialog editRecordDialog) {
        this.renameDialog = gVar;
        this.dialog = editRecordDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        androidx.appcompat.app.AlertDialog renameDialog = this.renameDialog;
        EditRecordDialog editRecordDialog = this.dialog;
        Intrinsics.checkNotNullParameter(renameDialog, "$renameDialog");
        Intrinsics.checkNotNullParameter(editRecordDialog, "this$0");
        androidx.appcompat.app.AlertDialog controller = renameDialog;
        Objects.requireNonNull(controller);
        // getButton returns null when the dialog has no positive button, and then nothing is
        // attached.
        Button positiveButton = controller.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new RenameConfirmListener(editRecordDialog));
        }
    }
}
