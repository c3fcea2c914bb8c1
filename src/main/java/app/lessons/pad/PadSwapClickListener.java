/*
 * Click handler that flips the lesson pad's toggle group between its A and B buttons.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;

import android.view.View;

import app.ui.binding.LessonPadBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class PadSwapClickListener implements View.OnClickListener {
    public final LessonPadBinding binding;

    public PadSwapClickListener(LessonPadBinding lessonPadBinding) {
        this.binding = lessonPadBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LessonPadBinding lessonPadBinding = this.binding;
        KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(lessonPadBinding, "$this_with");
        // If btnPadA is checked, the result is btnPadB; in every other case, including B checked
        // or nothing checked (-1), it is btnPadA.
        int buttonId = lessonPadBinding.toggleGroup.getCheckedButtonId() == R.id.btnPadA ? R.id.btnPadB : R.id.btnPadA;
        // Checking the button notifies the group's OnButtonCheckedListener, the interface
        // PadToggleListener implements to move the pager.
        lessonPadBinding.toggleGroup.check(buttonId);
    }
}
