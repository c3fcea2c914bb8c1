/*
 * Reports a click on a lesson pad to the section's item callback, passing the pad's Sample and the
 * wall-clock time of the click in milliseconds from System.currentTimeMillis(). The callback is
 * looked up on each click, so one set after attachment is used, and if none is set the click does
 * nothing.
 */
package app.pad.ui;

import torravel.tech.beatmaker.presentation.pad.views.LessonPadSection;
import app.elbenia.model.Sample;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LessonSampleClickListener implements View.OnClickListener {
    public final LessonPadSection lessonPad;
    public final Sample sample;

    public LessonSampleClickListener(LessonPadSection lessonPad, Sample sample) {
        this.lessonPad = lessonPad;
        this.sample = sample;
    }

    @Override
    public final void onClick(View view) {
        int i = LessonPadSection.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.lessonPad, "this$0");
        Intrinsics.checkNotNullParameter(this.sample, "$sample");
        Function2<Sample, Long, Unit> itemClickListener = this.lessonPad.getItemClickListener();
        if (itemClickListener != null) {
            itemClickListener.invoke(this.sample, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
