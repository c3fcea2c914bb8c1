/*
 * Suspend lambda that passes a playback time, given as a Long, to the AudioPlayer's
 * progressListener if one is set, then returns Unit. It runs either through create, which copies
 * the lambda with the time in J$0 for invokeSuspend to read, or through invoke, which does the
 * same forwarding at once from its first argument; neither path suspends. Both read
 * progressListener at call time, so setting or clearing it on the player affects the next call.
 */
package app.audio.playback;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.utils.exoplayer.AudioPlayer$startUpdatePlaybackTime$1", f = "AudioPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlaybackTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Time stored by create; stays 0 on an instance made only by the constructor.
    public long J$0;
    public final AudioPlayer player;

    public PlaybackTimeUpdater(AudioPlayer player, Continuation<? super PlaybackTimeUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.player = player;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PlaybackTimeUpdater updater = new PlaybackTimeUpdater(player, (Continuation) continuation);
        // A null time throws NullPointerException here, and a non-Number throws
        // ClassCastException.
        updater.J$0 = ((Number) obj).longValue();
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if obj holds a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        long j = this.J$0;
        AudioPlayer.ProgressListener progressListener = this.player.progressListener;
        if (progressListener != null) {
            progressListener.onProgress(j);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        long time = ((Number) obj).longValue();
        Continuation continuation = (Continuation) obj2;
        AudioPlayer player = this.player;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        AudioPlayer.ProgressListener progressListener = player.progressListener;
        if (progressListener != null) {
            progressListener.onProgress(time);
        }
        return unit;
    }
}
