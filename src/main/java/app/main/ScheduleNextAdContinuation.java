/*
 * Continuation state for MainActivityViewModel.showDelayedInterstitial. It keeps the suspended
 * call's label, a saved object and the incoming result so the call can pick up again on resume.
 */
package app.main;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.main.MainActivityViewModel", f = "MainActivityViewModel.kt", l = {81, 82}, m = "scheduleNextAd")
public final class ScheduleNextAdContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final MainActivityViewModel viewModel;

    public ScheduleNextAdContinuation(MainActivityViewModel mainActivityViewModel, Continuation<? super ScheduleNextAdContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the other bits as they were, before the function is
        // entered again.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the function with this object as its continuation, and the function reads the
        // saved state from it.
        return MainActivityViewModel.showDelayedInterstitial(this.viewModel, this);
    }
}
