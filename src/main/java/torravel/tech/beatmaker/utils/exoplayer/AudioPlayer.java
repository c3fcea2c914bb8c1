package torravel.tech.beatmaker.utils.exoplayer;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.view.Surface;

import app.base.core.utils.player.PlaybackFlow;
import app.audio.playback.PlaybackTimeUpdater;
import app.audio.playback.PlayerReadyCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import q.g.b.c.a2;
import com.google.android.exoplayer2.MediaItem;
import q.g.b.c.b2;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import q.g.b.c.e;
import q.g.b.c.h1;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.C;
import q.g.b.c.j1;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MaskingMediaSource;
import q.g.b.c.m1;
import q.g.b.c.n1;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import q.g.b.c.p1;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import q.g.b.c.t0;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import q.g.b.c.y1;
import com.google.android.exoplayer2.Timeline;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

import kotlinx.coroutines.CoroutineScope;
import u.a.q2.m0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Wraps one player at a time: created on the first loadUri, reused by later loads, set back to
 * null by release. Lifecycle events pause, resume and release it only after attachLifecycle has
 * registered this object.
 */
public final class AudioPlayer implements Player.e, LifecycleObserver {
    public final boolean autoStart;
    public final DefaultTrackSelector bandwidthMeter;
    public final Context context;
    public final DataSource.a dataSourceFactory;
    public final com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory;
    public final DefaultLoadControl loadControl;
    public Listener listener;
    /**
     * Null before the first load and after every release; each use checks for null.
     */
    public SimpleExoPlayer player;
    public final CoroutineScope scope;
    public final ProgressiveMediaSource.b_2 mediaSourceFactory;
    public ProgressListener progressListener;
    public final SimpleCache simpleCache;
    public final DefaultBandwidthMeter trackSelector;
    public final boolean useCache;
    /**
     * Set on each pause so resume restarts only what was playing, unless autoStart forces
     * playback.
     */
    public boolean wasPlayingOnPause;

    // Bits 4 and 8 of mask fall back to the default values of useCache and autoStart.
    public AudioPlayer(Context context, SimpleCache simpleCache, boolean useCache, boolean autoStart, int mask) {
        // The mask defaults are applied before the null checks; the adjusted useCache is what
        // picks the data source below.
        if ((mask & 4) != 0) {
            useCache = true;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(simpleCache, "simpleCache");
        boolean startAutomatically = (mask & 8) != 0 ? true : autoStart;
        this.context = context;
        this.simpleCache = simpleCache;
        this.useCache = useCache;
        this.autoStart = startAutomatically;
        DefaultBandwidthMeter.b_2 selectorBuilder = new DefaultBandwidthMeter.b_2(context);
        DefaultBandwidthMeter selector = new DefaultBandwidthMeter(selectorBuilder.a_4, selectorBuilder.b, selectorBuilder.c, selectorBuilder.d, selectorBuilder.e, null);
        Intrinsics.checkNotNullExpressionValue(selector, "Builder(context).build()");
        this.trackSelector = selector;
        this.bandwidthMeter = new DefaultTrackSelector(context);
        com.google.android.exoplayer2.util.Assertions.checkState(true);
        com.google.android.exoplayer2.upstream.DefaultAllocator allocator = new com.google.android.exoplayer2.upstream.DefaultAllocator(true, 65536);
        DefaultLoadControl control = new DefaultLoadControl(allocator, 50000, 50000, 2500, 5000, -1, false, 0, false);
        Intrinsics.checkNotNullExpressionValue(control, "Builder().createDefaultLoadControl()");
        this.loadControl = control;
        // With useCache, reads pass through a cache data source over simpleCache; otherwise the
        // plain source is used directly.
        this.dataSourceFactory = useCache ? new com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(simpleCache, new DefaultDataSourceFactory(context, context.getString(R.string.app_name))) : new DefaultDataSourceFactory(context, context.getString(R.string.app_name));
        this.extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
        this.mediaSourceFactory = new ProgressiveMediaSource.b_2(this.dataSourceFactory, this.extractorsFactory);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // One scope for the object's whole life; collections launched by loadUri run in it, and
        // onDestroy hands it to G.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.c.plus(q.g.b.f.a.e(null, 1)));
        this.loadControl.f(0L, 1.0f, false, -9223372036854775807L);
    }

    public final void attachLifecycle(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Without this registration the annotated resume, pause and onDestroy handlers never run.
        lifecycleOwner.getLifecycle().a(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
        // With no player this does nothing, so a resume before the first load starts nothing.
        if (this.wasPlayingOnPause || this.autoStart) {
            SimpleExoPlayer current = this.player;
            if (current != null) {
                current.r(true);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void pause() {
        SimpleExoPlayer current = this.player;
        // The play state is captured before r(false) so it reflects playback as it was.
        this.wasPlayingOnPause = current == null ? false : current.n();
        SimpleExoPlayer pausing = this.player;
        if (pausing != null) {
            pausing.r(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        // The player is released before the scope is handed to G; player is null afterwards.
        release();
        q.g.b.f.a.G(this.scope.p(), null, 1, null);
    }

    public static void loadFromUrl$default(AudioPlayer audioPlayer, String audioUrl, int repeatMode, int mask) {
        // Bit 2 of mask replaces repeatMode with 0.
        int mode = (mask & 2) != 0 ? 0 : repeatMode;
        Objects.requireNonNull(audioPlayer);
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        // The text is parsed as given; malformed input still becomes a Uri here rather than an
        // error.
        Uri uri = Uri.parse(audioUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        audioPlayer.loadUri(uri, mode);
    }

    public final void setVolume(float volume) {
        SimpleExoPlayer current = this.player;
        if (current != null) {
            current.v();
            // Input goes through i0.g with bounds 0 and 1; listeners are told only when the result
            // differs from the stored B.
            float clamped = Util.g(volume, 0.0f, 1.0f);
            if (current.B != clamped) {
                current.B = clamped;
                current.q(1, 2, current.o_3.g * clamped);
                current.m.u(clamped);
                for (com.google.android.exoplayer2.audio.AudioListener audioListener : current.i) {
                    audioListener.u(clamped);
                }
            }
        }
    }

    public final void loadUri(Uri audioUri, int repeatMode) {
        Intrinsics.checkNotNullParameter(audioUri, "audioUri");
        // Only the first load, or the first after a release, builds a player and registers this as
        // its listener; later loads reuse it.
        if (this.player == null) {
            Context playerContext = this.context;
            SimpleExoPlayer.b_2 builder = new SimpleExoPlayer.b_2(playerContext);
            DefaultBandwidthMeter selector = this.trackSelector;
            com.google.android.exoplayer2.util.Assertions.checkState(!builder.q_3);
            builder.g = selector;
            DefaultLoadControl control = this.loadControl;
            com.google.android.exoplayer2.util.Assertions.checkState(!builder.q_3);
            builder.f = control;
            DefaultTrackSelector meter = this.bandwidthMeter;
            com.google.android.exoplayer2.util.Assertions.checkState(!builder.q_3);
            builder.d = meter;
            com.google.android.exoplayer2.util.Assertions.checkState(!builder.q_3);
            // q_3 is set once all parts are supplied, marking the builder as used before the
            // player is built.
            builder.q_3 = true;
            SimpleExoPlayer newPlayer = new SimpleExoPlayer(builder);
            Intrinsics.checkNotNullExpressionValue(newPlayer, "Builder(context)\n        .setBandwidthMeter(bandwidthMeter)\n        .setLoadControl(loadControl)\n        .setTrackSelector(trackSelector)\n        .build()");
            // This object joins each listener list so state, error and other events reach it.
            newPlayer.i.add(this);
            newPlayer.h_2.add(this);
            newPlayer.j.add(this);
            newPlayer.k.add(this);
            newPlayer.l.add(this);
            newPlayer.e.j(this);
            this.player = newPlayer;
        }
        ProgressiveMediaSource.b_2 factory = this.mediaSourceFactory;
        Objects.requireNonNull(factory);
        MediaItem.c itemBuilder = new MediaItem.c();
        itemBuilder.b = audioUri;
        MediaItem mediaItem = itemBuilder.a();
        Objects.requireNonNull(mediaItem.b);
        Object tag = mediaItem.b.h;
        DataSource.a sourceFactory = factory.a;
        ProgressiveMediaExtractor.a extractors = factory.b;
        com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmProvider = (com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider) factory.c;
        Objects.requireNonNull(drmProvider);
        Objects.requireNonNull(mediaItem.b);
        MediaItem.e drmConfiguration = mediaItem.b.c;
        DrmSessionManager drmManager;
        // A DRM manager is built only for items with a DRM configuration on API 18 and later; the
        // cached one is rebuilt only when that configuration changes.
        if (drmConfiguration != null && Util.a_4 >= 18) {
            synchronized (drmProvider.a_4) {
                if (!Util.a(drmConfiguration, drmProvider.b)) {
                    drmProvider.b = drmConfiguration;
                    drmProvider.c = drmProvider.a(drmConfiguration);
                }
                drmManager = drmProvider.c;
                Objects.requireNonNull(drmManager);
            }
        } else {
            drmManager = DrmSessionManager.a;
        }
        LoadErrorHandlingPolicy errorPolicy = factory.d;
        int checkInterval = factory.e;
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, sourceFactory, extractors, drmManager, errorPolicy, checkInterval, null);
        Intrinsics.checkNotNullExpressionValue(mediaSource, "mediaSourceFactory.createMediaSource(audioUri)");
        SimpleExoPlayer current = this.player;
        if (current != null) {
            current.v();
            List singletonList = Collections.singletonList(mediaSource);
            current.v();
            q.g.b.c.r0 internalPlayer = current.e;
            internalPlayer.m();
            internalPlayer.i();
            internalPlayer.t++;
            // The existing playlist is cleared first, so each load replaces what was queued
            // instead of appending.
            if (!internalPlayer.l.isEmpty()) {
                internalPlayer.s(0, internalPlayer.l.size());
            }
            ArrayList holders = new ArrayList<>();
            // singletonList means exactly one holder, inserted at index 0.
            for (int index = 0; index < singletonList.size(); index++) {
                MediaSource source = (MediaSource) singletonList.get(index);
                boolean lazyPreparation = internalPlayer.m;
                h1.c holder = new h1.c(source, lazyPreparation);
                holders.add(holder);
                List<q.g.b.c.r0.a> holderList = internalPlayer.l;
                Object uid = holder.b;
                MaskingMediaSource.a timeline = holder.a.n;
                holderList.add(index + 0, new q.g.b.c.r0.a(uid, timeline));
            }
            ShuffleOrder shuffleOrder = internalPlayer.x = internalPlayer.x.f(0, holders.size());
            p1 playlist = new p1(internalPlayer.l, shuffleOrder);
            if (!playlist.q() && -1 >= playlist.e) {
                throw new IllegalSeekPositionException(playlist, -1, -9223372036854775807L);
            }
            int firstIndex = playlist.a(false);
            j1 info = internalPlayer.r(internalPlayer.A, playlist, internalPlayer.n(playlist, firstIndex, -9223372036854775807L));
            int state = info.f;
            // Unless the new info is idle (1), state becomes 2 when firstIndex lies inside a
            // non-empty playlist, otherwise 4.
            if (firstIndex != -1 && state != 1) {
                if (!playlist.q() && firstIndex < playlist.e) {
                    state = 2;
                } else {
                    state = 4;
                }
            }
            j1 newInfo = info.f(state);
            t0 internalThread = internalPlayer.h;
            long startPosition = C.a(-9223372036854775807L);
            ShuffleOrder currentShuffle = internalPlayer.x;
            com.google.android.exoplayer2.util.HandlerWrapper handler = internalThread.v;
            int bufferingState = 2;
            t0.a message = new t0.a(holders, currentShuffle, firstIndex, startPosition, null);
            ((q.g.b.c.p2.f0.b_2) ((q.g.b.c.p2.f0) handler).b(17, message)).b();
            internalPlayer.w(newInfo, 0, 1, false, !internalPlayer.A.c.a.equals(newInfo.c.a) && !internalPlayer.A.b.q(), 4, internalPlayer.l(newInfo), -1);
            current.v();
            // The current play intent is re-applied through o_3 after the source change.
            boolean playWhenReady = current.n();
            int focusResult = current.o_3.d(playWhenReady, 2);
            current.u(playWhenReady, focusResult, SimpleExoPlayer.o(playWhenReady, focusResult));
            q.g.b.c.r0 preparedPlayer = current.e;
            j1 playbackInfo = preparedPlayer.A;
            // Preparation runs only from idle; an already prepared player keeps its state. An
            // empty timeline goes straight to 4 instead of 2.
            if (playbackInfo.f == 1) {
                j1 clearedInfo = playbackInfo.e(null);
                j1 preparingInfo = clearedInfo.f(clearedInfo.b.q() ? 4 : bufferingState);
                preparedPlayer.t++;
                ((q.g.b.c.p2.f0.b_2) ((q.g.b.c.p2.f0) preparedPlayer.h.v).a(0)).b();
                preparedPlayer.w(preparingInfo, 1, 1, false, false, 5, -9223372036854775807L, -1);
            }
        }
        SimpleExoPlayer repeatPlayer = this.player;
        if (repeatPlayer != null) {
            repeatPlayer.v();
            q.g.b.c.r0 internalPlayer = repeatPlayer.e;
            // A repeat mode equal to the current one sends no message and no event.
            if (internalPlayer.s != repeatMode) {
                internalPlayer.s = repeatMode;
                q.g.b.c.p2.f0 handler = (q.g.b.c.p2.f0) internalPlayer.h.v;
                Objects.requireNonNull(handler);
                q.g.b.c.p2.f0.b_2 messageBuilder = q.g.b.c.p2.f0.c();
                messageBuilder.a = handler.b.obtainMessage(11, repeatMode, 0);
                messageBuilder.b();
                internalPlayer.i.b(9, new e(repeatMode));
                internalPlayer.v();
                internalPlayer.i.a();
            }
        }
        SimpleExoPlayer startPlayer = this.player;
        if (startPlayer != null) {
            // Every load sets play-when-ready to autoStart, so with autoStart false a new source
            // stays paused until resume.
            startPlayer.r(this.autoStart);
        }
        // Each call launches one more collection into scope; the flow runs on o_2.c.
        PlaybackFlow flowBlock = new PlaybackFlow(this, null);
        m0 progressFlow = new m0<>(flowBlock);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        kotlinx.coroutines.flow.Flow mainFlow = kotlinx.coroutines.flow.FlowKt.flowOn(progressFlow, MainDispatcherLoader.c);
        PlaybackTimeUpdater timeUpdater = new PlaybackTimeUpdater(this, null);
        u.a.q2.e0 updatingFlow = new u.a.q2.e0(mainFlow, timeUpdater);
        PlayerReadyCheck readyCheck = new PlayerReadyCheck(this, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(new u.a.q2.v_2(updatingFlow, readyCheck), this.scope);
    }

    /**
     * With no player this only clears the field; afterwards the next loadUri builds a fresh
     * player.
     */
    public final void release() {
        SimpleExoPlayer current = this.player;
        if (current != null) {
            // Playback is stopped before the teardown steps below.
            current.t(false);
        }
        SimpleExoPlayer releasing = this.player;
        if (releasing != null) {
            releasing.v();
            // Below API 21 the held AudioTrack is released here.
            if (Util.a_4 < 21) {
                AudioTrack sessionTrack = releasing.t;
                if (sessionTrack != null) {
                    sessionTrack.release();
                    releasing.t = null;
                }
            }
            releasing.n.a(false);
            y1 volumeManager = releasing.p;
            y1.c volumeReceiver = volumeManager.e;
            if (volumeReceiver != null) {
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException exception) {
                    com.google.android.exoplayer2.util.Log.a("Error unregistering stream volume receiver", exception);
                }
                volumeManager.e = null;
            }
            a2 wakeLockManager = releasing.q_3;
            wakeLockManager.d = false;
            wakeLockManager.a();
            b2 wifiLockManager = releasing.r;
            wifiLockManager.d = false;
            wifiLockManager.a();
            q.g.b.c.f0 focusManager = releasing.o_3;
            focusManager.c = null;
            focusManager.a();
            q.g.b.c.r0 internalPlayer = releasing.e;
            Objects.requireNonNull(internalPlayer);
            String hash = Integer.toHexString(System.identityHashCode(internalPlayer));
            String deviceInfo = Util.e;
            String modules = ExoPlayerLibraryInfo.a;
            String registeredModules;
            synchronized (ExoPlayerLibraryInfo.class) {
                registeredModules = ExoPlayerLibraryInfo.a;
            }
            String.valueOf(hash).length();
            String.valueOf(deviceInfo).length();
            String.valueOf(registeredModules).length();
            t0 internalThread = internalPlayer.h;
            boolean released;
            synchronized (internalThread) {
                // A thread already released or no longer alive counts as released without waiting.
                if (!internalThread.N && internalThread.w.isAlive()) {
                    ((q.g.b.c.p2.f0) internalThread.v).d(7);
                    long remaining = internalThread.J;
                    // Wait until the playback thread reports release or the timeout passes.
                    synchronized (internalThread) {
                        long deadline = internalThread.E.a() + remaining;
                        boolean interrupted = false;
                        // Waits at most J, measured on E, rechecking N after each wake; early
                        // wakeups just loop.
                        while (!internalThread.N && remaining > 0L) {
                            try {
                                internalThread.E.d();
                                internalThread.wait(remaining);
                            } catch (InterruptedException ignored) {
                                interrupted = true;
                            }
                            remaining = deadline - internalThread.E.a();
                        }
                        // The interrupt flag is restored so the caller still sees the
                        // interruption.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    released = internalThread.N;
                } else {
                    released = true;
                }
            }
            // When the wait ran out, listeners get event 11 before being cleared.
            if (!released) {
                ListenerSet listeners = internalPlayer.i;
                listeners.b(11, q.g.b.c.r_2.a);
                listeners.a();
            }
            internalPlayer.i.c();
            ((q.g.b.c.p2.f0) internalPlayer.f_3).b.removeCallbacksAndMessages(null);
            AnalyticsCollector analytics = internalPlayer.o_3;
            if (analytics != null) {
                internalPlayer.q_3.d(analytics);
            }
            // Playback info moves to state 1 and its position fields are reset.
            j1 idleInfo = internalPlayer.A.f(1);
            internalPlayer.A = idleInfo;
            j1 resetInfo = idleInfo.a(idleInfo.c);
            internalPlayer.A = resetInfo;
            resetInfo.r = resetInfo.t;
            internalPlayer.A.s = 0L;
            AnalyticsCollector collector = releasing.m;
            AnalyticsListener.a eventTime = collector.k0();
            collector.t.put(1036, eventTime);
            ListenerSet collectorListeners = collector.u;
            q.g.b.c.c2.a0_2 releasedEvent = new q.g.b.c.c2.a0_2(eventTime);
            q.g.b.c.p2.f0 collectorHandler = (q.g.b.c.p2.f0) collectorListeners.b;
            Objects.requireNonNull(collectorHandler);
            q.g.b.c.p2.f0.b_2 releaseMessage = q.g.b.c.p2.f0.c();
            releaseMessage.a = collectorHandler.b.obtainMessage(1, 1036, 0, releasedEvent);
            releaseMessage.b();
            // The surface is released and the field cleared so it is not released twice.
            Surface ownedSurface = releasing.v;
            if (ownedSurface != null) {
                ownedSurface.release();
                releasing.v = null;
            }
            if (releasing.G) {
                Objects.requireNonNull(null);
                throw null;
            }
            releasing.D = Collections.emptyList();
        }
        // Always cleared, even when no player existed.
        this.player = null;
    }

    /**
     * From here on the callbacks add no behavior; each forwards to a static helper in n1, m1 or
     * q.g.b.c.q2.v_2.
     */
    @Override
    public void q(boolean flag) {
        n1.f(this, flag);
    }

    /**
     * States 1 and 4 both release the player and report END; 2 and 3 map to BUFFERING and PLAYING;
     * any other value returns without notifying.
     */
    @Override
    public void E(boolean playWhenReady, int playbackState) {
        PlaybackState state;
        if (playbackState != 1) {
            if (playbackState == 2) {
                state = PlaybackState.BUFFERING;
            } else if (playbackState == 3) {
                state = PlaybackState.PLAYING;
            } else if (playbackState == 4) {
                // Release clears player, so a later load builds a new one.
                release();
                state = PlaybackState.END;
            } else {
                return;
            }
        } else {
            release();
            state = PlaybackState.END;
        }
        // Without a listener the state change is dropped.
        Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onStateChanged(state);
        }
    }

    @Override
    public void n(com.google.android.exoplayer2.ExoPlaybackException error) {
        // The error itself is not passed on, and the player is not released here.
        Intrinsics.checkNotNullParameter(error, "error");
        Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onError();
        }
    }

    @Override
    public void J(Timeline timeline, Object manifest, int reason) {
        m1.q(this, timeline, manifest, reason);
    }

    @Override
    public void Y(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
        n1.v(this, trackGroups, trackSelections);
    }

    @Override
    public void h(int value) {
        m1.k(this, value);
    }

    @Override
    public void c(boolean flag) {
        n1.r(this, flag);
    }

    @Override
    public void D(int value, boolean flag) {
        n1.d(this, value, flag);
    }

    @Override
    public void w(int value) {
        n1.m(this, value);
    }

    @Override
    public void g(boolean flag) {
        m1.d(this, flag);
    }

    @Override
    public void a0(int width, int height) {
        n1.t(this, width, height);
    }

    @Override
    public void B(Player source, Player.d events) {
        n1.e(this, source, events);
    }

    @Override
    public void x(MediaMetadata metadata) {
        n1.i(this, metadata);
    }

    @Override
    public void t(Timeline timeline, int reason) {
        n1.u(this, timeline, reason);
    }

    @Override
    public void N(List list) {
        n1.b(this, list);
    }

    @Override
    public void b() {
        n1.p(this);
    }

    @Override
    public void DataSource(List list) {
        n1.s(this, list);
    }

    @Override
    public void K(int value) {
        n1.q(this, value);
    }

    @Override
    public void e(Player.f oldPosition, Player.f newPosition, int reason) {
        n1.o(this, oldPosition, newPosition, reason);
    }

    @Override
    public void r(Player.b_2 commands) {
        n1.a(this, commands);
    }

    @Override
    public void a() {
        m1.n(this);
    }

    @Override
    public void C(boolean flag) {
        n1.g(this, flag);
    }

    @Override
    public void h0(com.google.android.exoplayer2.device.DeviceInfo info) {
        n1.c(this, info);
    }

    @Override
    public void DefaultTrackSelector(int value) {
        n1.n(this, value);
    }

    @Override
    public void W(boolean flag, int reason) {
        n1.k(this, flag, reason);
    }

    @Override
    public void A(com.google.android.exoplayer2.metadata.Metadata metadata) {
        n1.j(this, metadata);
    }

    @Override
    public void d(VideoSize size) {
        n1.w(this, size);
    }

    @Override
    public void H(int width, int height, int rotation, float ratio) {
        q.g.b.c.q2.v_2.a(this, width, height, rotation, ratio);
    }

    @Override
    public void u(float volume) {
        n1.x(this, volume);
    }

    @Override
    public void L(MediaItem mediaItem, int reason) {
        n1.h(this, mediaItem, reason);
    }

    @Override
    public void b0(PlaybackParameters parameters) {
        n1.l(this, parameters);
    }

    /**
     * Neither callback fires unless listener is set.
     */
    public interface Listener {

        void onError();

        /**
         * END arrives after the player has already been released.
         */
        void onStateChanged(PlaybackState playbackState);
    }

    public interface ProgressListener {
        void onProgress(long position);
    }

    /**
     * END stands for both playback state 1 and state 4.
     */
    public enum PlaybackState {
        BUFFERING,
        PLAYING,
        END
    }
}
