/*
 * Binds a fragment's root view to its dialog layout binding; requireView throws if the fragment
 * has no view yet or its view was destroyed.
 */
package app.lesson.passed;

import androidx.fragment.app.Fragment;

import torravel.tech.beatmaker.databinding.DialogLessonPassedBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentBinder extends Lambda<DialogLessonPassedBinding> implements Function1<Fragment, DialogLessonPassedBinding> {
    public FragmentBinder() {
        super(1);
    }

    @Override
    public DialogLessonPassedBinding invoke(Fragment fragment) {
        // The view must already be inflated with the dialog layout for the bind to succeed.
        return DialogLessonPassedBinding.bind(fragment.requireView());
    }
}
