/*
 * Reports a pad press to the PadSection's item callback, passing the pad's Sample, as soon as the
 * finger goes down. The callback is read on each event and skipped when it is null.
 */
package app.pad.ui;

import torravel.tech.beatmaker.presentation.pad.views.PadSection;
import app.elbenia.model.Sample;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PadSampleTouchListener implements View.OnTouchListener {
    public final PadSection padSection;
    public final Sample sample;

    public PadSampleTouchListener(PadSection padSection, Sample sample) {
        this.padSection = padSection;
        this.sample = sample;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PadSection padSection = this.padSection;
        Sample sample = this.sample;
        int i = PadSection.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(padSection, "this$0");
        Intrinsics.checkNotNullParameter(sample, "$sample");
        // Action 0 is MotionEvent.ACTION_DOWN; every other action is ignored.
        if (motionEvent.getAction() == 0) {
            Function1<Sample, Unit> function1 = padSection.getItemClickListener();
            if (function1 != null) {
                function1.invoke(sample);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling and any
        // click listener on it still run.
        return false;
    }
}
