/*
 * Stops playback for the challenge view model as a coroutine body. It resets the playback state to
 * IDLE, drops the current elbenia, passes NavigateHomeEffect.INSTANCE to uiEvents, and then
 * rebuilds the soundpack list. create makes a fresh instance holding the same view model for a new
 * completion. invoke and invokeSuspend each perform the same four steps without suspending.
 */
package app.challenges.detail.handlers;

import app.library.genrepoll.model.NavigateHomeEffect;
import app.playback.PlaybackState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine of ChallengeViewModel.stopPlayback.
 */
@DebugMetadata(
        c = "torravel.tech.beatmaker.presentation.challenges.details.ChallengeViewModel$stopPlayback$1",
        f = "ChallengeViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class StopPlaybackCoroutine extends SuspendLambda implements Function2 {
    public final ChallengeViewModel viewModel;

    public StopPlaybackCoroutine(
            ChallengeViewModel viewModel,
            Continuation<? super StopPlaybackCoroutine> completion
    ) {
        // Arity 2 matches the scope and completion parameters of Function2.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is discarded, and only the view model carries over.
        return (Continuation<Unit>) (Continuation) new StopPlaybackCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is ignored, and the completion's context is read but not kept.
        Continuation continuation = (Continuation) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit result = Unit.INSTANCE;
        // Unit is not a failure value, so this never throws.
        kotlin.ResultKt.throwOnFailure(result);

        // The state is reset to IDLE and the current elbenia is cleared before the home effect
        // is sent, so the rebuild that follows sees no current elbenia.
        viewModel.playbackState = PlaybackState.IDLE;
        viewModel.currentElbenia = null;
        viewModel.uiEvents.l(NavigateHomeEffect.INSTANCE);
        ChallengeViewModel.updateChallengeSoundpacks(viewModel);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);

        // These writes are not guarded by a state comparison, unlike the playback state coroutine,
        // so stopping while already IDLE still sends the home effect and rebuilds the list.
        viewModel.playbackState = PlaybackState.IDLE;
        viewModel.currentElbenia = null;
        viewModel.uiEvents.l(NavigateHomeEffect.INSTANCE);
        ChallengeViewModel.updateChallengeSoundpacks(viewModel);

        return Unit.INSTANCE;
    }
}
