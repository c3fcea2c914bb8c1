/*
 * Holds the paused state of the view model's rate-click tracking so it can be resumed later. label
 * and six saved slots carry the suspension point and locals across pauses. Resuming calls
 * trackRateClick again with this object.
 */
package torravel.tech.ratedialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.rate_dialog.RateUsDialogViewModel",
 f = "RateUsDialogViewModel.kt",
 l = {72},
 m = "trackRateUsClickEvent"
)
public final class RateUsClickEventContinuation extends ContinuationImpl {
    public int label;
	
    public Object saved2;
    public Object saved0;
    public Object saved1;
	
    // Extra saved slots for locals that must outlive a suspension.
    public Object saved4;
    public Object saved3;
    public Object saved5;
	
    public Object result;

    public final RateUsDialogViewModel viewModel;

    public RateUsClickEventContinuation(RateUsDialogViewModel vm, Continuation<? super RateUsClickEventContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this as a resumption so the callee reuses this continuation instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        // On resume the second argument is passed as null; the call's result goes straight back to
        // the coroutine machinery.
        return RateUsDialogViewModel.trackRateClick(this.viewModel, null, this);
    }
}
