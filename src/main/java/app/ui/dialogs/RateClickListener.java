/*
 * Handles a click on the rating dialog's rate button. It passes the rating bar's current value to
 * the dialog's onRatingChanged callback, if set, then dismisses the dialog.
 */
package app.ui.dialogs;

import android.view.View;

import app.ui.binding.BlurRatingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RateClickListener implements View.OnClickListener {
    public final ElbeniaRateDialog dialog;
    public final BlurRatingBinding binding;

    @Override
    public final void onClick(View view) {
        ElbeniaRateDialog dialog = this.dialog;
        BlurRatingBinding binding = this.binding;
        ElbeniaRateDialog.Companion companion = ElbeniaRateDialog.Companion;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Function1<? super Integer, Unit> function1 = dialog.onRatingChanged;
        if (function1 != null) {
            // The button is enabled only after RatingChangedListener saw a positive rating, so
            // this value is normally above zero. The rating is read at click time, not when the
            // listener was created.
            function1.invoke(binding.ratingBar.getRating());
        }
        dialog.dismiss();
    }

    public RateClickListener(ElbeniaRateDialog dialog, BlurRatingBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }
}
