/*
 * Reacts to the lesson-failed dialog's result by reading its action string from the result bundle
 * and driving the lesson pad's view model. Each recognised action ends with setLocked(true) on the
 * view model. An absent or unknown action throws IllegalStateException, so the dialog must always
 * put one of the three expected strings under LessonFailedDialogAction.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;

import android.os.Bundle;

import app.main.MainActivityViewModel;

import androidx.fragment.app.FragmentResultListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LessonFailedResultListener implements FragmentResultListener {
    public final LessonPadFragment fragment;

    public LessonFailedResultListener(LessonPadFragment lessonPadFragment) {
        this.fragment = lessonPadFragment;
    }

    @Override // o.m.b.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        LessonPadFragment lessonPadFragment = this.fragment;
        KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(lessonPadFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "result");
        LessonPadViewModel viewModel = lessonPadFragment.getViewModel();
        String string = bundle.getString("LessonFailedDialogAction");
        if (string != null) {
            // Branches compare the string's hash code first and then confirm with equals, so a
            // different string with a matching hash still falls through to the exception.
            int hashCode = string.hashCode();
            if (hashCode != -1633356433) {
                if (hashCode != -934524953) {
                    // go_to_library sets the activity-level view model's adTrigger to Unit,
                    // reached through the fragment's featureToggles, instead of acting on the
                    // lesson itself.
                    if (hashCode == 520607406 && string.equals("go_to_library")) {
                        ((MainActivityViewModel) lessonPadFragment.featureToggles.getValue()).adTrigger.setValue(Unit.INSTANCE);
                        viewModel.setLocked(true);
                        return;
                    }
                } else if (string.equals("replay")) {
                    // replay calls trackPadLoad before the reset, the same order
                    // LessonPassedResultListener uses.
                    viewModel.trackPadLoad();
                    // The lesson starts again from its first step, its mistakes cleared
                    viewModel.resetLessonState(true);
                    viewModel.setLocked(true);
                    return;
                }
            } else if (string.equals("close_dialog")) {
                // close_dialog closes the lesson first and only then locks it.
                viewModel.closeLesson();
                viewModel.setLocked(true);
                return;
            }
        }
        throw new IllegalStateException();
    }
}
