/*
 * Shows a modal text-entry dialog for naming a record, with its title, starting text and hint read
 * from the fragment's arguments through three lazy lookups the first time onCreateDialog needs
 * them. onCreateDialog inflates the field, builds the alert with save and cancel buttons, attaches
 * a show listener and a text watcher, and keeps the field's layout in nameLayout. showError writes
 * an error under the field through that same nameLayout, and the watcher clears it once the text
 * is edited, so an error stays visible only until the next edit.
 */
package app.home.music.records;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class EditRecordDialog extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Each lazy reads getArguments() on its first getValue() and caches the result, so arguments
     * must be set before the dialog is created; a missing bundle or key yields null.
     */
    public final Lazy title;
    public final Lazy hintText;
    public final Lazy initialName;
    public Function0<Unit> cancelCallback;
    public Function1<? super String, Unit> onNameEntered;

    /**
     * Stays null until onCreateDialog runs, so any showError call before that has no visible
     * effect.
     */
    public TextInputLayout nameLayout;

    public EditRecordDialog() {
        this.initialName = kotlin.LazyKt.lazy(new ArgumentLookup(1, this));
        this.title = kotlin.LazyKt.lazy(new ArgumentLookup(2, this));
        this.hintText = kotlin.LazyKt.lazy(new ArgumentLookup(0, this));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.item_edit_recorder, null);
        Intrinsics.checkNotNullExpressionValue(view, "requireActivity().layoutInflater.inflate(R.layout.item_edit_recorder, null)");
        nameLayout = (TextInputLayout) view.findViewById(R.id.tilNameRecord);
        TextInputLayout textInputLayout = this.nameLayout;
        if (!(textInputLayout == null || textInputLayout.getEditText() == null)) {
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                // The initial text is set before the watcher below is attached, so filling the
                // field does not trigger the watcher's error clearing.
                editText.setText((String) this.initialName.getValue());
                editText.setHint((String) this.hintText.getValue());
            }
        }
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_AlertDialog)
                .setTitle((String) this.title.getValue())
                .setCancelable(false)
                .setPositiveButton(R.string.my_records_save, (DialogInterface.OnClickListener) null)
                .setNegativeButton(android.R.string.cancel, new RenameCancelListener(this))
                .setView(view)
                .create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_AlertDialog)\n                .setTitle(title)\n                .setCancelable(false)\n                .setPositiveButton(R.string.my_records_save, null)\n                .setNegativeButton(android.R.string.cancel) { d, _ ->\n                    d.cancel()\n                    cancelCallback?.invoke()\n                }\n                .setView(view)\n                .create()");
        AlertDialog dialog = (AlertDialog) create;
        // The show listener gets both the dialog and this fragment, and it runs only when the
        // dialog is shown, after onCreateDialog has returned.
        dialog.setOnShowListener(new RenameDialogShowListener(dialog,this));
        TextInputLayout textInputLayout2 = this.nameLayout;
        if (!(textInputLayout2 == null || textInputLayout2.getEditText() == null)) {
            EditText editText2 = textInputLayout2.getEditText();
            if (editText2 != null) {
                final EditText editText3 = editText2;
                editText3.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable editable) {
                    }

                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                        // Any pending edit clears the error text and then turns error mode off,
                        // undoing both steps of showError.
                        TextInputLayout layout = EditRecordDialog.this.nameLayout;
                        if (layout != null) {
                            layout.setError(null);
                        }
                        TextInputLayout layout2 = EditRecordDialog.this.nameLayout;
                        if (layout2 != null) {
                            layout2.setErrorEnabled(false);
                        }
                    }

                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }
                });
            }
        }
        return dialog;
    }

    public final void showError(String errorMessage) {

        // A null message is rejected with an exception before nameLayout is touched.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

        TextInputLayout textInputLayout = this.nameLayout;
        if (!(textInputLayout == null)) {
            textInputLayout.setErrorEnabled(true);
        }
        TextInputLayout textInputLayout2 = this.nameLayout;
        if (!(textInputLayout2 == null)) {
            textInputLayout2.setError(errorMessage);
        }
    }

    /**
     * Lazy initializer that returns one string argument of the dialog, chosen by index: 0 reads
     * the hint, 1 the name and 2 the title.
     */
    public static final class ArgumentLookup extends Lambda implements Function0 {
        public final int index;
        public final Object dialog;

        @Override
        public Object invoke() {
            int i = index;
            String string = null;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Any index other than 0, 1 or 2 throws a NullPointerException instead of
                        // returning a value.
                        throw null;
                    }
                    Bundle arguments = ((EditRecordDialog) dialog).getArguments();
                    if (arguments != null) {
                        string = arguments.getString("key_title");
                    }
                } else {
                    Bundle arguments2 = ((EditRecordDialog) dialog).getArguments();
                    if (arguments2 != null) {
                        string = arguments2.getString("key_name");
                    }
                }
            } else {
                Bundle arguments3 = ((EditRecordDialog) dialog).getArguments();
                if (arguments3 != null) {
                    string = arguments3.getString("key_hint");
                }
            }
            // A dialog without arguments gives null here, as does a bundle lacking the key.
            return string;
        }

        public ArgumentLookup(int index, Object dialog) {
            super(0);
            this.index = index;
            this.dialog = dialog;
        }


    }
}
