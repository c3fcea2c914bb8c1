/*
 * Forwards a click on a lesson pad's effects control to the LessonPadSection's fxClickListener,
 * passing the section's baseId. The callback is fetched on each click, so one set after this
 * listener is attached is still used, and while none is set the click does nothing.
 */
package app.pad.ui;

import torravel.tech.beatmaker.presentation.pad.views.LessonPadSection;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LessonFxClickListener implements View.OnClickListener {
    public final LessonPadSection lessonPad;

    public LessonFxClickListener(LessonPadSection lessonPad) {
        this.lessonPad = lessonPad;
    }

    @Override
    public final void onClick(View view) {
        int i = LessonPadSection.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.lessonPad, "this$0");
        Function1<Integer, Unit> fxClickListener = this.lessonPad.getFxClickListener();
        if (fxClickListener != null) {
            fxClickListener.invoke(Integer.valueOf(this.lessonPad.baseId));
        }
    }
}
