/*
 * Click listener that passes the fragment's current view model to a helper in
 * ElbeniaLessonsPassedCalls. The view model is looked up again on every click rather than stored,
 * so it is whatever the fragment holds at that moment.
 */
package app.challenges.lessons.finish;

import torravel.tech.beatmaker.presentation.challenges.lessons.finish.ElbeniaLessonsPassedFragment;

import android.view.View;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Click handler for the lessons-passed screen. It only launches ReplayElbeniaLessons on the
 * fragment's view model and does no navigation itself.
 */
public final class NextLessonClickListener implements View.OnClickListener {
    public final ElbeniaLessonsPassedFragment fragment;

    public NextLessonClickListener(ElbeniaLessonsPassedFragment elbeniaLessonsPassedFragment) {
        this.fragment = elbeniaLessonsPassedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ElbeniaLessonsPassedFragment elbeniaLessonsPassedFragment = this.fragment;
        KProperty<Object>[] properties = ElbeniaLessonsPassedFragment.delegatedProperties;
        // A listener built with a null fragment throws NullPointerException here on the first
        // click.
        Intrinsics.checkNotNullParameter(elbeniaLessonsPassedFragment, "this$0");
        ElbeniaLessonsPassedViewModel viewModel = elbeniaLessonsPassedFragment.getViewModel();
        // A null view model fails here with NullPointerException instead of inside the launch
        // helper.
        Objects.requireNonNull(viewModel);
        ElbeniaLessonsPassedCalls.launchReplayElbeniaLessons(viewModel);
    }
}
