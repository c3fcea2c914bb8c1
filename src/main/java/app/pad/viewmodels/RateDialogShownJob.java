/*
 * Coroutine body run once the rate dialog has been shown on PadViewModel. It does no work of its
 * own beyond launching TrackElbeniaRateLoadEvent on the same view model and returning. invoke
 * builds a fresh instance through create and runs it straight away.
 */
package app.pad.viewmodels;

import app.ui.BaseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel$rateDialogWasShown$1", f = "PadViewModel.kt", l = {}, m = "invokeSuspend")
public final class RateDialogShownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PadViewModel viewModel;
    
    public RateDialogShownJob(final PadViewModel viewModel, final Continuation<? super RateDialogShownJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown here, and then nothing is launched.
        ResultKt.throwOnFailure(result);
        final PadViewModel viewModel = this.viewModel;
        // Starts the elbenia-rate analytics event as a separate coroutine, so this job returns
        // without waiting. Mask 7 makes the first three arguments use their defaults rather than
        // the nulls and false given here.
        BaseViewModel.launch$default(viewModel, null, null, false, new TrackElbeniaRateLoadEvent(viewModel, null), 7, null);
        return Unit.INSTANCE;
    }
    
    @Override
    public Object invoke(final Object scope, final Object continuation) {
        // Each call runs a new instance, so repeated shows never share state.
        return ((RateDialogShownJob)(Continuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // Only the captured view model passes to the copy; the value argument is dropped.
        return (Continuation<Unit>)(Continuation)new RateDialogShownJob(this.viewModel, (Continuation)continuation);
    }
}
