/*
 * Applies a new playback state to the challenge view model as a coroutine body. When the captured
 * state differs from the model's current one, it stores that state and rebuilds the soundpack list
 * through updateChallengeSoundpacks. create copies the captured state and view model into a fresh
 * instance bound to a new completion. Both invoke and invokeSuspend run the same
 * compare-and-update step without suspending.
 */
package app.challenges.detail.handlers;

import app.playback.PlaybackState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine of ChallengeViewModel.handleNewPlaybackState.
 */
@DebugMetadata(
        c = "torravel.tech.beatmaker.presentation.challenges.details.ChallengeViewModel$handleNewPlaybackState$1",
        f = "ChallengeViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class PlaybackStateCoroutine extends SuspendLambda implements Function2 {
    public final PlaybackState playbackState;
    public final ChallengeViewModel viewModel;

    public PlaybackStateCoroutine(PlaybackState playbackState,
                                  ChallengeViewModel viewModel,
                                  Continuation<? super PlaybackStateCoroutine> completion) {
        // Arity 2 matches the scope and completion parameters of Function2.
        super(2, (Continuation) completion);
        this.playbackState = playbackState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored, and only the captured fields carry over.
        return (Continuation<Unit>) (Continuation) new PlaybackStateCoroutine(playbackState, viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Only the completion's context is read, and the scope argument goes unused.
        Continuation continuation = (Continuation) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit result = Unit.INSTANCE;
        // Unit is never a failure value, so this check always passes.
        kotlin.ResultKt.throwOnFailure(result);

        // The comparison with != checks reference identity, so setting the same state again, for
        // example IDLE while already IDLE, stores nothing and skips the rebuild.
        if (playbackState != viewModel.playbackState) {
            // The new state is assigned before the rebuild call, so that call runs with it already
            // on the view model.
            viewModel.playbackState = playbackState;
            ChallengeViewModel.updateChallengeSoundpacks(viewModel);
        }

        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);

        if (playbackState != viewModel.playbackState) {
            viewModel.playbackState = playbackState;
            ChallengeViewModel.updateChallengeSoundpacks(viewModel);
        }

        return Unit.INSTANCE;
    }
}
