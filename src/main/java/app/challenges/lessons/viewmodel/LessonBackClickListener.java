/*
 * Handles the back button on the lessons list. A click first logs the "lessons_screen_back_click"
 * event with the view model's analytics parameters, then finds the fragment's navigation
 * controller and navigates up. The event is logged before navigating, so it is recorded while the
 * fragment is still the current screen.
 */
package app.challenges.lessons.viewmodel;

import torravel.tech.beatmaker.presentation.challenges.lessons.LessonsListFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class LessonBackClickListener implements View.OnClickListener {
    public final LessonsListFragment fragment;

    public LessonBackClickListener(LessonsListFragment lessonsListFragment) {
        this.fragment = lessonsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LessonsListFragment lessonsListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lessonsListFragment, "this$0");
        LessonsListViewModel viewModel = lessonsListFragment.getViewModel();
        viewModel.analytics.logEvent("lessons_screen_back_click", viewModel.analyticsParams());
        Intrinsics.checkNotNullParameter(this.fragment, "$this$findNavController");
        // The controller is looked up on each click rather than stored, so it comes from the
        // fragment's host at the moment of the click.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }
}
