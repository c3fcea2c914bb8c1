/*
 * Starts the continue step of the goal screen: a click launches, on the fragment's view model, the
 * coroutine that posts the selected goals and logs them to analytics.
 */
package app.onboarding.goals;

import torravel.tech.beatmaker.presentation.onboarding.setgoals.ObSetGoalsFragment;

import android.view.View;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GoalsContinueClickListener implements View.OnClickListener {
    public final ObSetGoalsFragment fragment;

    public GoalsContinueClickListener(ObSetGoalsFragment obSetGoalsFragment) {
        this.fragment = obSetGoalsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObSetGoalsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SetGoalsViewModel viewModel = fragment.getViewModel();
        // Throws on a null view model instead of launching.
        Objects.requireNonNull(viewModel);
        BaseViewModel.launch$default(viewModel, null, null, false, new ContinueClickedCoroutine(viewModel, null), 7, null);
    }
}
