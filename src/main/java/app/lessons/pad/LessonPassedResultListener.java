/*
 * Reacts to the lesson-passed dialog's result by reading the LessonPassedDialogAction string and
 * driving the lesson pad's view model. next_lesson starts the next lesson through
 * LessonPadFragmentCalls, replay restarts the current one and close_dialog closes it. Every
 * recognised action then calls setLocked(true); a missing or unrecognised action throws
 * IllegalStateException.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;

import android.os.Bundle;

import app.ui.BaseViewModel;

import java.util.Objects;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LessonPassedResultListener implements FragmentResultListener {
    public final LessonPadFragment fragment;

    public LessonPassedResultListener(LessonPadFragment lessonPadFragment) {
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
        String string = bundle.getString("LessonPassedDialogAction");
        if (string != null) {
            // Hash codes are compared first and equals then confirms, so only the exact strings
            // take a branch. The replay and close_dialog checks match those in
            // LessonFailedResultListener.
            int hashCode = string.hashCode();
            if (hashCode != -1633356433) {
                if (hashCode != -934524953) {
                    if (hashCode == 1289451524 && string.equals("next_lesson")) {
                        // A null view model throws NullPointerException here rather than inside
                        // the launch helper.
                        Objects.requireNonNull(viewModel);
                        LessonPadFragmentCalls.launchOpenNextLesson(viewModel);
                        viewModel.setLocked(true);
                        return;
                    }
                } else if (string.equals("replay")) {
                    // replay calls trackPadLoad before resetting the lesson state, in the same
                    // order as the failed-dialog listener.
                    viewModel.trackPadLoad();
                    // The lesson starts again from its first step, its mistakes cleared
                    viewModel.resetLessonState(true);
                    viewModel.setLocked(true);
                    return;
                }
            } else if (string.equals("close_dialog")) {
                // close_dialog closes the lesson first and locks it afterwards.
                viewModel.closeLesson();
                viewModel.setLocked(true);
                return;
            }
        }
        throw new IllegalStateException();
    }
}
