/*
 * Carries the state of the suspending shouldShowAd call on PadViewModel across its suspensions
 * and, once resumed, passes itself back to that call to continue it.
 */
package app.pad.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel", f = "PadViewModel.kt", l = { 163, 164 }, m = "shouldShowAd")
public final class ShouldShowAdContinuation extends ContinuationImpl
{
    // Values kept across a suspension so they can be restored on resume.
    public Object savedState;
    public Object result;
    // Which suspension point shouldShowAd continues from.
    public int label;
    public final PadViewModel viewModel;
    
    public ShouldShowAdContinuation(final PadViewModel viewModel, final Continuation<? super ShouldShowAdContinuation> continuation) {
        super((Continuation)continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit flags a resume while the lower bits keep the point, so shouldShowAd can
        // reuse this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return PadViewModel.access$shouldShowAd(this.viewModel, this);
    }
}
