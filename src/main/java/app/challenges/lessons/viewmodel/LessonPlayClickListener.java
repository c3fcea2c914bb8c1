/*
 * Handles the play button on the lessons list. A click logs "lessons_screen_play_click", scans the
 * adapter's current list for an active lesson and hands that lesson to the fragment's openLesson2.
 * The list it reads is whatever the adapter last displayed, not the view model's own state.
 */
package app.challenges.lessons.viewmodel;

import torravel.tech.beatmaker.presentation.challenges.lessons.LessonsListFragment;

import android.view.View;

import app.elbenia.model.Lesson;

import java.util.Iterator;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class LessonPlayClickListener implements View.OnClickListener {
    public final LessonsListFragment fragment;

    public LessonPlayClickListener(LessonsListFragment lessonsListFragment) {
        this.fragment = lessonsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Lesson lesson = null;
        LessonsListFragment lessonsListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lessonsListFragment, "this$0");
        LessonsListViewModel viewModel = lessonsListFragment.getViewModel();
        viewModel.analytics.logEvent("lessons_screen_play_click", viewModel.analyticsParams());
        Iterable<Lesson> list = this.fragment.getLessonsAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "lessonsAdapter.currentList");
        // A lesson is opened only when exactly one lesson is active
        Iterator<Lesson> it = list.iterator();
        Lesson candidate = null;
        boolean found = false;
        // Example: active flags false, true, false leave the second lesson as the candidate and
        // open it. Flags true, true reach the break on the second active lesson while lesson is
        // still null, so nothing opens. An empty list, or one with no active lesson, also opens
        // nothing.
        while (true) {
            if (it.hasNext()) {
                Lesson next = it.next();
                if (next.isActive) {
                    if (found) {
                        break;
                    }
                    candidate = next;
                    found = true;
                }
            } else {
                if (found) {
                    lesson = candidate;
                }
                break;
            }
        }
        Lesson activeLesson = lesson;
        if (activeLesson != null) {
            this.fragment.openLesson2(activeLesson);
        }
    }
}
