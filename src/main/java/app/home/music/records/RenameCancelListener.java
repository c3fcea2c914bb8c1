/*
 * Handler for the rename dialog's cancel button: it cancels the dialog and then calls the dialog
 * owner's cancelCallback if one is set.
 */
package app.home.music.records;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RenameCancelListener implements DialogInterface.OnClickListener {
    public final EditRecordDialog dialog;

    public RenameCancelListener(EditRecordDialog editRecordDialog) {
        this.dialog = editRecordDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditRecordDialog editRecordDialog = this.dialog;
        Intrinsics.checkNotNullParameter(editRecordDialog, "this$0");
        // Cancelling comes before the callback, so the dialog is already closing when the owner
        // reacts.
        dialogInterface.cancel();
        Function0<Unit> function0 = editRecordDialog.cancelCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
