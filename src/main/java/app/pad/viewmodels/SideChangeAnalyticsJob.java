/*
 * Turns each side-change pair emitted to PadViewModel into an analytics event. create stores the
 * pair in a fresh instance and invoke runs it at once; the body unpacks two strings and launches
 * TrackSideChangedEvent as a separate coroutine, so the handler returns without waiting for it.
 */
package app.pad.viewmodels;

import app.ui.BaseViewModel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel$subscribeToSideChangeAnalyticsEvents$1", f = "PadViewModel.kt", l = {}, m = "invokeSuspend")
public final class SideChangeAnalyticsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Pair of two strings, set by create before the body runs.
    public Object pair;
    public final PadViewModel viewModel;
    
    public SideChangeAnalyticsJob(final PadViewModel viewModel, final Continuation<? super SideChangeAnalyticsJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final Pair pair = (Pair)this.pair;
        // Both parts are cast to String; any other type throws ClassCastException.
        final String first = (String)pair.getFirst();
        final String second = (String)pair.getSecond();
        final PadViewModel viewModel = this.viewModel;
        // The second element goes in before the first: a pair ("a", "b") launches
        // TrackSideChangedEvent(viewModel, "b", "a"). Mask 7 gives the first three launch
        // arguments their defaults.
        BaseViewModel.launch$default(viewModel, null, null, false, new TrackSideChangedEvent(viewModel, second, first, null), 7, null);
        return Unit.INSTANCE;
    }
    
    @Override
    public Object invoke(final Object pair, final Object continuation) {
        return ((SideChangeAnalyticsJob)(Continuation)this.create(pair, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object pair, final Continuation<?> continuation) {
        final SideChangeAnalyticsJob sideChangeAnalyticsJob = new SideChangeAnalyticsJob(this.viewModel, (Continuation)continuation);
        // Each emitted pair gets its own instance, so one event's pair never leaks into another.
        sideChangeAnalyticsJob.pair = pair;
        return (Continuation<Unit>)(Continuation)sideChangeAnalyticsJob;
    }
}
