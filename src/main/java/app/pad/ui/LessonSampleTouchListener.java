/*
 * Reports a lesson pad press as soon as the finger goes down, passing the Sample and the current
 * wall-clock milliseconds to the section's item callback. The callback is read on each event and
 * skipped when it is null.
 */
package app.pad.ui;

import torravel.tech.beatmaker.presentation.pad.views.LessonPadSection;
import app.elbenia.model.Sample;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LessonSampleTouchListener implements View.OnTouchListener {
    public final LessonPadSection lessonPad;
    public final Sample sample;

    public LessonSampleTouchListener(LessonPadSection lessonPad, Sample sample) {
        this.lessonPad = lessonPad;
        this.sample = sample;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = LessonPadSection.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.lessonPad, "this$0");
        Intrinsics.checkNotNullParameter(this.sample, "$sample");
        // Action 0 is MotionEvent.ACTION_DOWN, so move, up and cancel events report nothing.
        if (motionEvent.getAction() == 0) {
            Function2<Sample, Long, Unit> itemClickListener = this.lessonPad.getItemClickListener();
            if (itemClickListener != null) {
                itemClickListener.invoke(this.sample, Long.valueOf(System.currentTimeMillis()));
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling and any
        // click listener on the same view still run.
        return false;
    }
}
