/*
 * Panel click handler for ElbeniaInfoSheet that dismisses the sheet and then runs the sheet's
 * optional dismiss callback.
 */
package app.mytracks.viewmodel;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetCloseClickListener implements View.OnClickListener {
    public final ElbeniaInfoSheet sheet;

    public SheetCloseClickListener(ElbeniaInfoSheet elbeniaInfoSheet) {
        this.sheet = elbeniaInfoSheet;
    }

    public final void onClick(View view) {
        ElbeniaInfoSheet elbeniaInfoSheet = this.sheet;
        ElbeniaInfoSheet.Companion companion = ElbeniaInfoSheet.Companion;
        elbeniaInfoSheet.dismiss();
        // The callback is read after dismiss, at click time. When it is null, dismiss is the only
        // effect.
        Function0<Unit> function0 = this.sheet.onDismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
