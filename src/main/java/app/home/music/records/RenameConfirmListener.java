/*
 * Handler for the rename dialog's confirm button: it reads the text from the dialog's name field
 * and passes it as a string to onNameEntered. RenameDialogShowListener attaches it once the dialog
 * is shown.
 */
package app.home.music.records;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RenameConfirmListener implements View.OnClickListener {
    public final EditRecordDialog dialog;

    public RenameConfirmListener(EditRecordDialog editRecordDialog) {
        this.dialog = editRecordDialog;
    }

    @Override
    public final void onClick(View view) {
        EditRecordDialog editRecordDialog = this.dialog;
        Intrinsics.checkNotNullParameter(editRecordDialog, "this$0");
        Function1 listener = editRecordDialog.onNameEntered;
        // With no listener set, the click does nothing.
        if (listener != null) {
            TextInputLayout layout = editRecordDialog.nameLayout;
            Editable editable = null;
            if (layout != null) {
                EditText editText = layout.getEditText();
                if (editText != null) {
                    editable = editText.getText();
                }
            }
            // String.valueOf turns a missing layout, field or text into the string "null" rather
            // than an empty name.
            listener.invoke(String.valueOf(editable));
        }
    }
}
