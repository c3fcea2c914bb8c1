/*
 * Handles a stop in SeeAllSoundpacksViewModel. It sets playbackState to IDLE, logs the change for
 * the elbenia that was playing, clears playingElbenia, posts NavigateHomeEffect and rebuilds the
 * row states. Unlike PlaybackStateUpdateCoroutine it has no equality check, so it runs every step
 * and posts the effect even when playback is already idle. invoke and invokeSuspend run the same
 * steps.
 */
package app.elbenia.seeall;

import app.library.genrepoll.model.NavigateHomeEffect;
import app.playback.PlaybackState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.library.see_all.SeeAllSoundpacksViewModel$stopPlayback$1", f = "SeeAllSoundpacksViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeeAllSoundpacksViewModel this$0;

    public StopPlaybackCoroutine(SeeAllSoundpacksViewModel seeAllSoundpacksViewModel, Continuation<? super StopPlaybackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = seeAllSoundpacksViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance keeps the same view model, with the new continuation.
        return (Continuation<Unit>) (Continuation) new StopPlaybackCoroutine(this.this$0, (Continuation) continuation);
    }

    // Runs the body directly instead of going through create(...)
    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SeeAllSoundpacksViewModel seeAllSoundpacksViewModel = this.this$0;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        // The chained assignment gives IDLE both to the field and to the value logged below.
        PlaybackState idleState = seeAllSoundpacksViewModel.playbackState = PlaybackState.IDLE;
        // Must run before the clear below, since the wrapper passed here is the one the event
        // describes; clearing first would log nothing.
        SeeAllSoundpacksViewModel.access$trackElbeniaStateChange(seeAllSoundpacksViewModel, seeAllSoundpacksViewModel.playingElbenia, idleState);
        seeAllSoundpacksViewModel.playingElbenia = null;
        seeAllSoundpacksViewModel.eventChannel.setValue(NavigateHomeEffect.INSTANCE);
        // Rebuilt after playingElbenia is cleared, so every item comes out IDLE.
        SeeAllSoundpacksViewModel.access$updateElbeniaStates(seeAllSoundpacksViewModel);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SeeAllSoundpacksViewModel seeAllSoundpacksViewModel = this.this$0;
        // Same order as invoke; moving the clear above the tracking call would lose the event.
        PlaybackState idleState = seeAllSoundpacksViewModel.playbackState = PlaybackState.IDLE;
        SeeAllSoundpacksViewModel.access$trackElbeniaStateChange(seeAllSoundpacksViewModel, seeAllSoundpacksViewModel.playingElbenia, idleState);
        seeAllSoundpacksViewModel.playingElbenia = null;
        seeAllSoundpacksViewModel.eventChannel.setValue(NavigateHomeEffect.INSTANCE);
        SeeAllSoundpacksViewModel.access$updateElbeniaStates(seeAllSoundpacksViewModel);
        return Unit.INSTANCE;
    }
}
