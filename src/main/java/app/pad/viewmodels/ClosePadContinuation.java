/*
 * Carries the saved state of the suspending closePad call on PadViewModel between suspensions, and
 * on resume hands itself back to closePadNow so the call carries on where it stopped.
 */
package app.pad.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel", f = "PadViewModel.kt", l = { 149 }, m = "closePad")
public final class ClosePadContinuation extends ContinuationImpl
{
    // Locals kept across a suspension, restored when closePadNow resumes.
    public Object savedState;
    public Object result;
    // Which suspension point closePadNow continues from.
    public int label;
    public final PadViewModel viewModel;
    
    public ClosePadContinuation(final PadViewModel viewModel, final Continuation<? super ClosePadContinuation> continuation) {
        super((Continuation)continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit marks a resume while the lower bits keep the resume point, so closePadNow
        // can tell this from a fresh call and reuse this object.
        this.label |= Integer.MIN_VALUE;
        return PadViewModel.access$closePadNow(this.viewModel, this);
    }
}
