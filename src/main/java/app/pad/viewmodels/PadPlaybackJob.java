/*
 * Handles each PadAction that PadRecordingViewModel receives from GarleRex updates. create stores
 * the emitted action in a fresh instance and invoke runs it at once: a pause clears the recording
 * flag, and a resume restarts the recording timer, but only while the record state is Recording.
 * Every other action is ignored.
 */
package app.pad.viewmodels;

import torravel.tech.beatmaker.presentation.pad.model.Recording;
import torravel.tech.beatmaker.utils.garleRex.model.PadAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadRecordingViewModel$subscribeToGarleRexUpdates$1", f = "PadRecordingViewModel.kt", l = {}, m = "invokeSuspend")
public final class PadPlaybackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // The action being handled, set by create before the body runs.
    public Object action;
    public final PadRecordingViewModel viewModel;
    
    public PadPlaybackJob(final PadRecordingViewModel viewModel, final Continuation<? super PadPlaybackJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final PadAction padAction = (PadAction)this.action;
        // Paused clears the flag whatever the current record state is.
        if (padAction instanceof PadAction.PlaybackPaused) {
            this.viewModel.isRecording().set(false);
        }
        else if (padAction instanceof PadAction.PlaybackResumed && this.viewModel.getRecordState().getValue() instanceof Recording) {
            final PadRecordingViewModel viewModel = this.viewModel;
            // The elapsed value is multiplied by 1000 in long arithmetic before it is passed, so
            // 2,500 becomes 2,500,000.
            viewModel.startRecordingTimer(viewModel.getElapsedMillis() * 1000L);
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public Object invoke(final Object padAction, final Object continuation) {
        return ((PadPlaybackJob)(Continuation)this.create(padAction, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object action, final Continuation<?> continuation) {
        final PadPlaybackJob padPlaybackJob = new PadPlaybackJob(this.viewModel, (Continuation)continuation);
        padPlaybackJob.action = action;
        return (Continuation<Unit>)(Continuation)padPlaybackJob;
    }
}
