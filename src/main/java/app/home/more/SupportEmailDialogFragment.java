/*
 * Builds a modal dialog telling the user that no email client is available and showing a support
 * address. The address comes from the fragment's arguments under key_support_email, read lazily on
 * first use in onCreateDialog; a missing bundle or key yields null, which is shown as an empty
 * string.
 */
package app.home.more;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class SupportEmailDialogFragment extends DialogFragment {
    public static final int NO_RESULT = 0;
    /**
     * Computed by SupportEmailProvider and cached after the first getValue, so later changes to
     * the arguments are not seen.
     */
    public final Lazy supportEmail;

    public SupportEmailDialogFragment() {
        super();
        this.supportEmail = kotlin.LazyKt.lazy(new SupportEmailProvider());
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        String email = (String) this.supportEmail.getValue();
        // setCancelable(false) stops back presses and outside taps from closing the dialog,
        // leaving the OK button as the way to dismiss it.
        MaterialAlertDialogBuilder setCancelable = new MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_AlertDialog).setTitle(R.string.no_email_client_dialog_title).setMessage(getString(R.string.no_email_client_dialog_message, email == null ? "" : email)).setCancelable(false);
        CancelClickListener cancelClickListener = CancelClickListener.INSTANCE;
        setCancelable.setPositiveButton(android.R.string.ok, cancelClickListener);
        setCancelable.setView(getView());
        AlertDialog create = setCancelable.create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_AlertDialog)\n            .setTitle(R.string.no_email_client_dialog_title)\n            .setMessage(getString(R.string.no_email_client_dialog_message, supportEmail ?: \"\"))\n            .setCancelable(false)\n            .setPositiveButton(android.R.string.ok) { d, _ -> d.cancel() }\n            .setView(view)\n            .create()");
        return create;
    }

    public final class SupportEmailProvider extends Lambda<String> implements Function0<String> {
        public SupportEmailProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            // getArguments returns null when no arguments bundle was set.
            Bundle bundle = SupportEmailDialogFragment.this.getArguments();
            if (bundle == null) {
                return null;
            }
            return bundle.getString("key_support_email");
        }
    }
}
