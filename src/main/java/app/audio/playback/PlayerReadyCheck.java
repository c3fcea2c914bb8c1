/*
 * Suspend lambda that ignores its Long argument and returns a Boolean telling whether the
 * AudioPlayer's player field is non-null when it runs. create drops the argument and copies only
 * the captured player, and invoke answers directly without going through create or invokeSuspend;
 * neither path suspends.
 */
package app.audio.playback;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.utils.exoplayer.AudioPlayer$startUpdatePlaybackTime$2", f = "AudioPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlayerReadyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayer player;

    public PlayerReadyCheck(AudioPlayer player, Continuation<? super PlayerReadyCheck> continuation) {
        super(2, (Continuation) continuation);
        this.player = player;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerReadyCheck(this.player, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The field is read afresh on each run, so the answer follows the player being set or
        // cleared between calls.
        return this.player.player != null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj).longValue();
        // Though its value is discarded, the argument is still cast and unboxed above, so null or
        // a non-Number throws before this point.
        Continuation continuation = (Continuation) obj2;
        AudioPlayer player = this.player;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        return player.player != null;
    }
}
