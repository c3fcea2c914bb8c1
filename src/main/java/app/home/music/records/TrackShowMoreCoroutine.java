/*
 * Suspend lambda that sends the "my_records_record_more" analytics event through the view model's
 * analytics manager and completes without suspending. invoke builds a fresh instance with create
 * and runs invokeSuspend at once, which is how coroutine builders start such a block.
 */
package app.home.music.records;

import app.analytics.AnalyticsManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.music.records.MyRecordsViewModel$trackShowMoreEvent$1", f = "MyRecordsViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackShowMoreCoroutine extends SuspendLambda implements Function2 {

    public final MyRecordsViewModel viewModel;

    // The view model is kept so every copy made by create reports through the same analytics
    // manager.
    public TrackShowMoreCoroutine(MyRecordsViewModel recordsViewModel, Continuation<? super TrackShowMoreCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = recordsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance bound to the given continuation, so one object is never
        // run twice.
        return (Continuation<Unit>) (Continuation) new TrackShowMoreCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TrackShowMoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the event is sent only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsManager.trackEvent$default(this.viewModel.analyticsManager, "my_records_record_more", null, 2);
        return Unit.INSTANCE;
    }
}
