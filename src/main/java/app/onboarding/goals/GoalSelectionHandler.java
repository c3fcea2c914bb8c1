/*
 * Handles a goal item click by launching a toggle coroutine on the fragment's view model.
 */
package app.onboarding.goals;

import torravel.tech.beatmaker.presentation.onboarding.setgoals.ObSetGoalsFragment;

import app.common.model.SelectableItem;
import app.elbenia.model.Goal;
import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalSelectionHandler extends Lambda<Unit> implements Function1<SelectableItem<? extends Goal>, Unit> {
    public final ObSetGoalsFragment fragment;

    public GoalSelectionHandler(ObSetGoalsFragment obSetGoalsFragment) {
        super(1);
        this.fragment = obSetGoalsFragment;
    }

    @Override
    public Unit invoke(SelectableItem<? extends Goal> item) {
        Intrinsics.checkNotNullParameter(item, "it");
        ObSetGoalsFragment fragment = this.fragment;
        // The view model is fetched on every click rather than cached, and requireNonNull throws
        // if the fragment returns null.
        SetGoalsViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(item, "item");
        // The click only schedules the toggle through the base view model's launch helper. The
        // selection changes when that coroutine body runs.
        BaseViewModel.launch$default(viewModel, null, null, false, new GoalClickedCoroutine(item, viewModel, null), 7, null);
        return Unit.INSTANCE;
    }
}
