/*
 * Coroutine body that logs the "my_records_screen_load" analytics event once through the view
 * model's analyticsManager. It has no suspension points, so invoke runs the whole body at once and
 * returns Unit; create builds a fresh copy bound to the same view model for each launch.
 */
package app.home.music.records;

import app.analytics.AnalyticsManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.music.records.MyRecordsViewModel$trackMyRecordsLoadEvent$1", f = "MyRecordsViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackMyRecordsLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyRecordsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine is resumed with a failed result, before any event
        // is logged.
        kotlin.ResultKt.throwOnFailure(result);
        // mask 2: the event parameters keep their default value
        AnalyticsManager.logEvent$default(viewModel.analyticsManager, "my_records_screen_load", null, 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, the continuation's context is only read, and the body
        // runs on this instance rather than on a copy from create.
        Continuation continuation = (Continuation) obj2;
        if (continuation != null) {
            continuation.getContext();
        }
        return invokeSuspend(Unit.INSTANCE);
    }

    public TrackMyRecordsLoadEffect(MyRecordsViewModel recordsViewModel, Continuation<? super TrackMyRecordsLoadEffect> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = recordsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackMyRecordsLoadEffect(this.viewModel, (Continuation) continuation);
    }

}
