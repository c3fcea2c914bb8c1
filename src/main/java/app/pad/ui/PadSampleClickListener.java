/*
 * Reports a click on a pad to the PadSection's item callback, passing the pad's Sample; unlike the
 * lesson pads, no timestamp is passed. The callback is read on each click, so a later assignment
 * takes effect and a null one turns the click into a no-op.
 */
package app.pad.ui;

import torravel.tech.beatmaker.presentation.pad.views.PadSection;
import app.elbenia.model.Sample;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PadSampleClickListener implements View.OnClickListener {
    public final PadSection padSection;
    public final Sample sample;

    public PadSampleClickListener(PadSection padSection, Sample sample) {
        this.padSection = padSection;
        this.sample = sample;
    }

    @Override
    public final void onClick(View view) {
        PadSection padSection = this.padSection;
        Sample sample = this.sample;
        int i = PadSection.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(padSection, "this$0");
        Intrinsics.checkNotNullParameter(sample, "$sample");
        Function1<Sample, Unit> function1 = padSection.getItemClickListener();
        if (function1 != null) {
            function1.invoke(sample);
        }
    }
}
