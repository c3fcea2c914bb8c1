/*
 * Forwards a click on a pad section's effects control to the PadSection's fxClickListener, passing
 * the section's stateKey. The callback is fetched on each click, so one set after this listener is
 * attached is still used, and while none is set the click does nothing.
 */
package app.pad.ui;

import torravel.tech.beatmaker.presentation.pad.views.PadSection;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PadFxClickListener implements View.OnClickListener {
    public final PadSection padSection;

    public PadFxClickListener(PadSection padSection) {
        this.padSection = padSection;
    }

    @Override
    public final void onClick(View view) {
        PadSection padSection = this.padSection;
        int i = PadSection.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(padSection, "this$0");
        Function1<Integer, Unit> function1 = padSection.getFxClickListener();
        if (function1 != null) {
            function1.invoke(Integer.valueOf(padSection.stateKey));
        }
    }
}
