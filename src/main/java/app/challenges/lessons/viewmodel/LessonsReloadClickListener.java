/*
 * Handles the reload button on the lessons list. A click asks the fragment's view model to load
 * the lessons again, with no analytics event and no navigation, unlike the back and play
 * listeners.
 */
package app.challenges.lessons.viewmodel;

import torravel.tech.beatmaker.presentation.challenges.lessons.LessonsListFragment;

import android.view.View;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class LessonsReloadClickListener implements View.OnClickListener {
    public final LessonsListFragment fragment;

    public LessonsReloadClickListener(LessonsListFragment lessonsListFragment) {
        this.fragment = lessonsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LessonsListFragment lessonsListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lessonsListFragment, "this$0");
        lessonsListFragment.getViewModel().loadLessons();
    }
}
