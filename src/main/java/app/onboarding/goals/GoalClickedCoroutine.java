/*
 * Toggles one goal in the view model's selection as a coroutine body, then asks the view model to
 * rebuild its goal list so the adapter can redraw the changed row. The item and the view model are
 * fixed at construction, and create passes both to every new instance. The body never suspends and
 * completes in one call.
 */
package app.onboarding.goals;

import app.common.model.SelectableItem;
import app.elbenia.model.Goal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.onboarding.set_goals.ObSetGoalsViewModel$goalClicked$1", f = "ObSetGoalsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GoalClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SelectableItem<Goal> goal;
    public final SetGoalsViewModel viewModel;

    // Creates a new instance for the given continuation and runs it immediately with Unit.
    @Override
    public final Object invoke(CoroutineScope g0Var, Continuation<? super Unit> continuation) {
        return ((GoalClickedCoroutine) (Continuation) create(g0Var, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GoalClickedCoroutine(SelectableItem<? extends Goal> item, SetGoalsViewModel setGoalsViewModel, Continuation<? super GoalClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        // This unchecked cast only narrows the generic type; the same object is stored.
        this.goal = (SelectableItem<Goal>) item;
        this.viewModel = setGoalsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GoalClickedCoroutine(this.goal, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SelectableItem<Goal> item = this.goal;
        // Toggle the clicked goal in the selection
        if (this.viewModel.selectedGoals.contains(item.data)) {
            // Decides by set membership, not by the item's isSelected flag. Repeating an add or
            // remove leaves the set unchanged, since sets ignore duplicates and absent entries.
            this.viewModel.selectedGoals.remove(item.data);
        } else {
            this.viewModel.selectedGoals.add(item.data);
        }
        // Runs after the set changes so the rebuilt list reflects the new selection. Without it,
        // the set and the displayed rows would be out of step.
        this.viewModel.updateGoalsList();
        return Unit.INSTANCE;
    }
}
