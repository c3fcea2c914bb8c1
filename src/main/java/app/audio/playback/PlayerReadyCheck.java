package app.audio.playback;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import t.o_2;
import t.s.d;
import t.s.j.a.e;
import t.s.j.a.i;
import t.u.b.p_2;

@e(c = "torravel.tech.beatmaker.utils.exoplayer.AudioPlayer$startUpdatePlaybackTime$2", f = "AudioPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlayerReadyCheck extends i implements p_2 {
    public final AudioPlayer player;

    public PlayerReadyCheck(AudioPlayer player, d<? super PlayerReadyCheck> continuation) {
        super(2, (d) continuation);
        this.player = player;
    }

    @Override
    public final d<o_2> p(Object obj, d<?> continuation) {
        // No per-call state is kept, so the new instance needs only the player.
        return (d<o_2>) (d) new PlayerReadyCheck(this.player, (d) continuation);
    }

    @Override
    public final Object v(Object obj) {
        t.s.i.a coroutineSingletons = t.s.i.a.COROUTINE_SUSPENDED;
        q.g.b.f.a.c3(obj);
        return this.player.player != null;
    }

    @Override
    public Object w(Object obj, Object obj2) {
        ((Number) obj).longValue();
        d continuation = (d) obj2;
        AudioPlayer player = this.player;
        if (continuation != null) {
            continuation.getContext();
        }
        o_2 unit = o_2.a;
        t.s.i.a coroutineSingletons = t.s.i.a.COROUTINE_SUSPENDED;
        q.g.b.f.a.c3(unit);
        // Returns a boxed Boolean, which is false when the inner player is null.
        return player.player != null;
    }
}
