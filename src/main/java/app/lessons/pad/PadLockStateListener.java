/*
 * Checked-change listener for a MaterialButton that copies its checked state into the effect
 * view's lock.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;

import app.ui.binding.LessonPadBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PadLockStateListener implements MaterialButton.OnCheckedChangeListener {
    /**
     * Binding of the lesson pad layout, which holds the effect view and buttonOne.
     */
    public final LessonPadBinding binding;

    public PadLockStateListener(LessonPadBinding lessonPadBinding) {
        this.binding = lessonPadBinding;
    }

    @Override // com.google.android.material.button.MaterialButton.OnCheckedChangeListener
    public final void onCheckedChanged(MaterialButton button, boolean isChecked) {
        LessonPadBinding lessonPadBinding = this.binding;
        KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(lessonPadBinding, "$this_with");
        // Every change is forwarded, so checked locks the effect and unchecked unlocks it.
        lessonPadBinding.effectView.setEffectLocked(isChecked);
        if (isChecked) {
            return;
        }
        // Only unchecking clears buttonOne's icon tint; checking leaves the tint as it is.
        lessonPadBinding.buttonOne.setIconTint(null);
    }
}
