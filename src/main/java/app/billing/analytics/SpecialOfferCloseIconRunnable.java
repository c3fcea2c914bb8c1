/*
 * A Runnable that sets the top margin of the binding's close icon to a stored pixel value. The
 * mask 13 is binary 1101: bits 0, 2 and 3 are set, so only the second margin parameter takes the
 * given value.
 */
package app.billing.analytics;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.TermsScreenBinding;

public final class SpecialOfferCloseIconRunnable implements Runnable {
    public final TermsScreenBinding binding;
    /**
     * Applied exactly as given, in whatever unit the caller computed; no conversion happens here.
     */
    public final int margin;

    @Override
    public final void run() {
        TermsScreenBinding binding = this.binding;
        int margin = this.margin;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        AppCompatImageView icon = binding.icon;
        // Throws, naming ivClose, if the binding's icon is null, before any margin changes.
        Intrinsics.checkNotNullExpressionValue(icon, "ivClose");
        // Only the top margin is given; the mask leaves the others at their defaults
        ViewExtensions.updateMargins$default(icon, null, margin, null, null, 13);
    }

    public SpecialOfferCloseIconRunnable(TermsScreenBinding binding, int margin) {
        this.binding = binding;
        this.margin = margin;
    }
}
