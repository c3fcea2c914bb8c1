/*
 * Suspend lambda that handles each PadAction delivered to the lesson pad view model. p and w each
 * build a new instance that holds the action, and v handles it without suspending. An audio error
 * is pushed to the view model's errors as an IllegalStateException. A state change rewrites the
 * sampleStateMap entry of every updated sample and then publishes the map. Any other action type
 * is ignored.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.pad.model.SampleStateUpdateAction;
import torravel.tech.beatmaker.utils.garleRex.model.PadAction;

import app.data.storage.StorageHelpers;
import app.lesson.result.LessonCurrentSampleState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadViewModel$subscribeToGarleRexUpdates$1", f = "LessonPadViewModel.kt", l = {}, m = "invokeSuspend")
public final class PadUpdatesCollector extends SuspendLambda implements Function2<PadAction, Continuation<? super Unit>, Object> {
    // Set by p or w before v runs; v casts it to PadAction.
    public Object action;
    public final LessonPadViewModel viewModel;

    @Override
    public final Object v(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the value passed in is a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        PadAction padAction = (PadAction) action;
        if (padAction instanceof PadAction.AudioError) {
            viewModel.errors.l(new IllegalStateException());
        } else if (padAction instanceof PadAction.StateChanged) {
            LessonPadViewModel lessonPadViewModel = viewModel;
            Iterable<SampleStateUpdateAction> iterable = ((PadAction.StateChanged) padAction).getUpdates();
            if (lessonPadViewModel == null) {
                throw null;
            }
            // One timestamp is taken for the whole batch, so every sample changed by the same
            // action gets the same time.
            long currentTimeMillis = System.currentTimeMillis();
            for (SampleStateUpdateAction sampleStateUpdateAction : iterable) {
                // Each update replaces the whole entry for that sample id. If an action lists the
                // same id twice, the later update wins.
                lessonPadViewModel.sampleStateMap.put(sampleStateUpdateAction.getSampleId(), new LessonCurrentSampleState(StorageHelpers.toLessonSampleState(sampleStateUpdateAction.getNewState()), currentTimeMillis, 0.0f, 0L, 0L, 28));
            }
            // Publishing happens once after the loop, even when the list of updates is empty.
            lessonPadViewModel.publishSampleStates();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object w(PadAction padAction, Continuation<? super Unit> continuation) {
        PadAction padAction2 = padAction;
        Continuation<? super Unit> c2 = continuation;
        PadUpdatesCollector lessonPadViewModel = new PadUpdatesCollector(viewModel, (Continuation) c2);
        lessonPadViewModel.action = padAction2;
        Unit unit = Unit.INSTANCE;
        // w runs the body directly and returns Unit rather than a suspension marker.
        lessonPadViewModel.v(unit);
        return unit;
    }

    public PadUpdatesCollector(LessonPadViewModel viewModel, Continuation<? super PadUpdatesCollector> c) {
        super(2, (Continuation) c);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> p(Object obj, Continuation<?> c) {
        Continuation<?> c2 = c;
        PadUpdatesCollector lessonPadViewModel = new PadUpdatesCollector(viewModel, (Continuation) c2);
        lessonPadViewModel.action = obj;
        return (Continuation<Unit>) (Continuation) lessonPadViewModel;
    }
}
