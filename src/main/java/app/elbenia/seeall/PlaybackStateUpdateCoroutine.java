/*
 * Applies a new playback state from the audio player to SeeAllSoundpacksViewModel; onStateChanged
 * launches it with the already mapped state. When the state differs from the stored one, it stores
 * it, rebuilds the row states and launches an analytics event for the playing elbenia. An equal
 * state does nothing, so repeated player callbacks neither republish the list nor log twice.
 * invoke and invokeSuspend run the same steps.
 */
package app.elbenia.seeall;

import app.playback.PlaybackState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.library.see_all.SeeAllSoundpacksViewModel$handleNewPlaybackState$1", f = "SeeAllSoundpacksViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlaybackStateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The state to apply is fixed when the coroutine is built, so a later callback launches its
    // own instance rather than changing this one.
    public final PlaybackState $newState;
    public final SeeAllSoundpacksViewModel this$0;

    public PlaybackStateUpdateCoroutine(PlaybackState playbackState, SeeAllSoundpacksViewModel seeAllSoundpacksViewModel, Continuation<? super PlaybackStateUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$newState = playbackState;
        this.this$0 = seeAllSoundpacksViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance carries the same captured state and view model, with the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new PlaybackStateUpdateCoroutine(this.$newState, this.this$0, (Continuation) continuation);
    }

    // Runs the body directly instead of going through create(...)
    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        PlaybackState newState = this.$newState;
        SeeAllSoundpacksViewModel seeAllSoundpacksViewModel = this.this$0;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        // The field is written before the rebuild because ElbeniaStateFunction reads
        // playbackState; rebuilding first would show the old state. For example, with LOADING
        // stored and PLAYING new, the playing row turns PLAYING, and then the event is tracked
        // with PLAYING.
        if (newState != seeAllSoundpacksViewModel.playbackState) {
            seeAllSoundpacksViewModel.playbackState = newState;
            SeeAllSoundpacksViewModel.access$updateElbeniaStates(seeAllSoundpacksViewModel);
            SeeAllSoundpacksViewModel.access$trackElbeniaStateChange(seeAllSoundpacksViewModel, seeAllSoundpacksViewModel.playingElbenia, seeAllSoundpacksViewModel.playbackState);
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PlaybackState newState = this.$newState;
        SeeAllSoundpacksViewModel seeAllSoundpacksViewModel = this.this$0;
        // Same check as in invoke: an unchanged state returns before any side effect.
        if (newState == seeAllSoundpacksViewModel.playbackState) {
            return Unit.INSTANCE;
        }
        seeAllSoundpacksViewModel.playbackState = newState;
        SeeAllSoundpacksViewModel.access$updateElbeniaStates(seeAllSoundpacksViewModel);
        SeeAllSoundpacksViewModel.access$trackElbeniaStateChange(seeAllSoundpacksViewModel, seeAllSoundpacksViewModel.playingElbenia, seeAllSoundpacksViewModel.playbackState);
        return Unit.INSTANCE;
    }
}
