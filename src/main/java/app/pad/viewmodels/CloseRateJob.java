/*
 * Coroutine body that closes the rate prompt: it sets the pad side to "close" and then closes the
 * pad. invoke builds a fresh copy through create and runs it at once with Unit, so each launch
 * starts with its own state. The body never suspends.
 */
package app.pad.viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel$closeRate$1", f = "PadViewModel.kt", l = {}, m = "invokeSuspend")
public final class CloseRateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PadViewModel viewModel;
    
    public CloseRateJob(final PadViewModel viewModel, final Continuation<? super CloseRateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown here, and then neither openSide nor closePad runs.
        ResultKt.throwOnFailure(result);
        this.viewModel.openSide("close");
        this.viewModel.closePad(true);
        return Unit.INSTANCE;
    }
    
    @Override
    public Object invoke(final Object scope, final Object continuation) {
        // A new instance per call keeps repeated launches from sharing state.
        return ((CloseRateJob)(Continuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The scope argument is not kept; only the captured viewModel passes to the copy.
        return (Continuation<Unit>)(Continuation)new CloseRateJob(this.viewModel, (Continuation)continuation);
    }
}
