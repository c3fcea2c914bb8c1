/*
 * Runs the continue-button step of the goal screen as a coroutine body. It first posts the current
 * selection through the view model's goals events object, then records an analytics event listing
 * the API keys of the selected goals. Its only state is the view model given at construction. Both
 * steps read the same selectedGoals set, so they report the same selection unless something
 * changes it in between. The body has no suspension point and finishes in a single invokeSuspend
 * call.
 */
package app.onboarding.goals;

import java.util.ArrayList;
import java.util.Set;

import app.analytics.AnalyticsManager;
import app.elbenia.model.Goal;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.onboarding.set_goals.ObSetGoalsViewModel$continueClicked$1", f = "ObSetGoalsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContinueClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SetGoalsViewModel viewModel;

    // Builds a fresh instance bound to the given continuation and runs it at once, with Unit as
    // the resumed value.
    @Override
    public Object invoke(CoroutineScope g0Var, Continuation<? super Unit> continuation) {
        return ((ContinueClickedCoroutine) (Continuation) create(g0Var, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ContinueClickedCoroutine(SetGoalsViewModel setGoalsViewModel, Continuation<? super ContinueClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = setGoalsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContinueClickedCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so neither the post nor the
        // analytics call runs in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        SetGoalsViewModel setGoalsViewModel = this.viewModel;
        setGoalsViewModel.getGoalsEvents().post(kotlin.collections.CollectionsKt.toList(setGoalsViewModel.selectedGoals));
        SetGoalsViewModel setGoalsViewModel2 = this.viewModel;
        AnalyticsManager analyticsManager = setGoalsViewModel2.analyticsManager;
        Set<Goal> set = setGoalsViewModel2.selectedGoals;
        // Sized to the set's own size; the 10 is used only when the input is not a collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(set, 10));
        for (Goal goal : set) {
            arrayList.add(goal.getApiKey());
        }
        // For two selected goals the payload is one entry, goals, holding their two API keys in
        // the set's iteration order. An empty selection sends an empty list.
        analyticsManager.trackEvent("ob_set_goals_click", kotlin.collections.MapsKt.mapOf(new Pair("goals", arrayList)));
        return Unit.INSTANCE;
    }
}
