/*
 * Holds the resume state for PadSceneViewModel's suspending handleNewSampleClick. When awaited
 * work finishes, the coroutine library calls invokeSuspend, which stores the result and calls that
 * function again with this object as its continuation.
 */
package app.pad.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadSceneViewModel", f = "PadSceneViewModel.kt", l = {
        260,
        261,
        263,
        263,
        268
}, m = "handleNewSampleClick")
public final class HandleNewSampleClickContinuation extends ContinuationImpl {
    // Slots that handleNewSampleClick can use to keep values across a suspension; nothing in this
    // class reads them.
    public Object L$0;
    public Object L$1;
    public Object result;
    // Tells the function which suspension point to resume from; invokeSuspend sets its sign bit on
    // each resume.
    public int label;
    public final PadSceneViewModel this$0;

    public HandleNewSampleClickContinuation(PadSceneViewModel padSceneViewModel, Continuation<? super HandleNewSampleClickContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = padSceneViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed before re-entering the suspended function
        this.label |= Integer.MIN_VALUE;
        // The second argument is null on resume, and the stored result and label travel in this
        // object instead.
        return PadSceneViewModel.handleNewSampleClick(this.this$0, null, this);
    }
}
