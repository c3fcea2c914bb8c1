/*
 * Handles a click on the rating dialog's close icon. It runs the dialog's onDismiss callback if
 * one is set, then dismisses the dialog.
 */
package app.ui.dialogs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ElbeniaRateDialog dialog = this.dialog;
        ElbeniaRateDialog.Companion companion = ElbeniaRateDialog.Companion;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The callback runs before dismiss(), and a null onDismiss just goes straight to
        // dismissing.
        Function0<Unit> function0 = dialog.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
        dialog.dismiss();
    }

    public final ElbeniaRateDialog dialog;

    public CloseClickListener(ElbeniaRateDialog dialog) {
        this.dialog = dialog;
    }
}
