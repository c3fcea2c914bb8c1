package app.audio.playback;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import t.o_2;
import t.s.d;
import t.s.j.a.e;
import t.s.j.a.i;
import t.u.b.p_2;

@e(c = "torravel.tech.beatmaker.utils.exoplayer.AudioPlayer$startUpdatePlaybackTime$1", f = "AudioPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlaybackTimeUpdater extends i implements p_2 {
    public long J$0;
    public final AudioPlayer player;

    public PlaybackTimeUpdater(AudioPlayer player, d<? super PlaybackTimeUpdater> continuation) {
        super(2, (d) continuation);
        this.player = player;
    }

    @Override
    public final d<o_2> p(Object obj, d<?> continuation) {
        // A fresh instance is made for each call, so each one carries its own time in J$0.
        PlaybackTimeUpdater updater = new PlaybackTimeUpdater(player, (d) continuation);
        updater.J$0 = ((Number) obj).longValue();
        return (d<o_2>) (d) updater;
    }

    @Override
    public final Object v(Object obj) {
        t.s.i.a coroutineSingletons = t.s.i.a.COROUTINE_SUSPENDED;

        q.g.b.f.a.c3(obj);
        long j = this.J$0;
        // The listener is read at call time, so one that is set or cleared later is seen by the
        // next update.
        AudioPlayer.ProgressListener progressListener = this.player.progressListener;
        if (progressListener != null) {
            progressListener.onProgress(j);
        }
        return o_2.a;
    }

    @Override
    public Object w(Object obj, Object obj2) {
        long time = ((Number) obj).longValue();
        d continuation = (d) obj2;
        AudioPlayer player = this.player;
        if (continuation != null) {
            continuation.getContext();
        }
        o_2 unit = o_2.a;
        t.s.i.a coroutineSingletons = t.s.i.a.COROUTINE_SUSPENDED;
        q.g.b.f.a.c3(unit);
        AudioPlayer.ProgressListener progressListener = player.progressListener;
        if (progressListener != null) {
            progressListener.onProgress(time);
        }
        return unit;
    }
}
