/*
 * A Runnable that replaces the top and bottom padding of the binding's scroll view with stored
 * values and keeps its current left and right padding.
 */
package app.billing.analytics;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.TermsScreenBinding;

public final class SpecialOfferPaddingRunnable implements Runnable {
    public final TermsScreenBinding binding;
    public final int paddingTop;
    public final int paddingBottom;

    @Override
    public final void run() {
        TermsScreenBinding binding = this.binding;
        int n = this.paddingTop;
        int n2 = this.paddingBottom;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        View scroll = binding.scroll;
        // Throws, naming svContent, if the binding's scroll view is null, before padding changes.
        Intrinsics.checkNotNullExpressionValue(scroll, "svContent");
        // Left and right are read back from the view; for example, padding (16, 0, 16, 0) with top
        // 40 and bottom 24 becomes (16, 40, 16, 24).
        scroll.setPadding(scroll.getPaddingLeft(), n, scroll.getPaddingRight(), n2);
    }

    public SpecialOfferPaddingRunnable(TermsScreenBinding binding, int paddingTop, int paddingBottom) {
        this.binding = binding;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}
