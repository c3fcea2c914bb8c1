/*
 * Wraps an ExoPlayer that plays one audio URI at a time from a progressive source, optionally read
 * through a disk cache, and ties pause and resume to a host lifecycle. Callers attach a lifecycle
 * and then call loadUri or loadFromUrl$default. The player is built lazily on the first load and
 * reused; it is released when playback goes idle or ends, or when the owner is destroyed, and the
 * next load builds a fresh one. State changes and errors are translated for an optional Listener.
 * Each load also collects a progress flow in scope on the main dispatcher.
 */
package torravel.tech.beatmaker.utils.exoplayer;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.view.Surface;

import app.audio.playback.PlaybackFlow;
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

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MaskingMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.Timeline;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AudioPlayer implements Player.Listener, LifecycleObserver {
    public final boolean autoStart;
    /**
     * These components are built once here and handed to every player that loadUri builds, so they
     * survive player releases.
     */
    public final DefaultBandwidthMeter bandwidthMeter;
    public final Context context;
    public final DataSource.Factory dataSourceFactory;
    public final com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory;
    public final DefaultLoadControl loadControl;
    /**
     * Optional; while null, state changes and errors are dropped.
     */
    public Listener listener;
    public SimpleExoPlayer player;
    public final CoroutineScope scope;
    /**
     * Holds the current progress collection so that the next loadUri can cancel it before starting
     * another.
     */
    private kotlinx.coroutines.Job progressJob;
    public final ProgressiveMediaSource.Factory mediaSourceFactory;
    public ProgressListener progressListener;
    public final SimpleCache simpleCache;
    public final DefaultTrackSelector trackSelector;
    public final boolean useCache;
    /**
     * Written by pause and read by resume, so playback restarts only if it was running when the
     * owner paused.
     */
    public boolean wasPlayingOnPause;

    // Bits 4 and 8 of mask fall back to the default values of useCache and autoStart.
    public AudioPlayer(Context context, SimpleCache simpleCache, boolean useCache, boolean autoStart, int mask) {
        // Example: mask 12 forces both useCache and autoStart to true, whatever values were
        // passed.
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
        DefaultBandwidthMeter.Builder selectorBuilder = new DefaultBandwidthMeter.Builder(context);
        DefaultBandwidthMeter selector = selectorBuilder.build();
        Intrinsics.checkNotNullExpressionValue(selector, "Builder(context).build()");
        this.bandwidthMeter = selector;
        this.trackSelector = new DefaultTrackSelector(context);
        DefaultLoadControl control = new DefaultLoadControl.Builder().build();
        Intrinsics.checkNotNullExpressionValue(control, "Builder().createDefaultLoadControl()");
        this.loadControl = control;
        // With caching, reads go through simpleCache and fall back to a default data source that
        // sends the app name as its user agent; without it, every read goes straight to that
        // default source.
        this.dataSourceFactory = useCache ? new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory().setCache(simpleCache).setUpstreamDataSourceFactory(new DefaultDataSourceFactory(context, context.getString(R.string.app_name))) : new DefaultDataSourceFactory(context, context.getString(R.string.app_name));
        this.extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
        // Every loadUri creates its ProgressiveMediaSource from this one factory.
        this.mediaSourceFactory = new ProgressiveMediaSource.Factory(this.dataSourceFactory, this.extractorsFactory);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // One scope for the object's whole life; collections launched by loadUri run in it, and
        // onDestroy cancels it.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        this.loadControl.shouldStartPlayback(0L, 1.0f, false, -9223372036854775807L);
    }

    /**
     * Registers the three lifecycle callbacks below. Without it nothing pauses or resumes the
     * player, and onDestroy never cancels scope, so the caller must call release itself.
     */
    public final void attachLifecycle(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
        // With autoStart set, every resume restarts playback, even if the user had paused it
        // before the owner paused.
        if (this.wasPlayingOnPause || this.autoStart) {
            SimpleExoPlayer current = this.player;
            if (current != null) {
                current.setPlayWhenReady(true);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void pause() {
        SimpleExoPlayer current = this.player;
        // The play state is captured before setPlayWhenReady(false) so it reflects playback as it was.
        this.wasPlayingOnPause = current == null ? false : current.getPlayWhenReady();
        SimpleExoPlayer pausing = this.player;
        if (pausing != null) {
            pausing.setPlayWhenReady(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        // The player is released before the scope is cancelled; player is null afterwards.
        release();
        // Cancelling the scope's job stops progressJob along with every other coroutine in scope.
        // A loadUri after this still plays, but its progress collection is cancelled at once.
        kotlinx.coroutines.JobKt.cancel(this.scope.getCoroutineContext(), null);
    }

    /**
     * Static helper for default arguments: bit 2 of mask replaces repeatMode with 0,
     * Player.REPEAT_MODE_OFF. For example, mask 2 with repeatMode 1 loads with mode 0. A null
     * audioPlayer throws a NullPointerException before the URL is parsed.
     */
    public static void loadFromUrl$default(AudioPlayer audioPlayer, String audioUrl, int repeatMode, int mask) {
        int mode = (mask & 2) != 0 ? 0 : repeatMode;
        Objects.requireNonNull(audioPlayer);
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Uri uri = Uri.parse(audioUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        audioPlayer.loadUri(uri, mode);
    }

    public final void setVolume(float volume) {
        SimpleExoPlayer current = this.player;
        if (current != null) {
            // Input is clamped to 0..1; listeners are told only when the result differs from the
            // current volume.
            current.setVolume(volume);
        }
    }

    public final void loadUri(Uri audioUri, int repeatMode) {
        Intrinsics.checkNotNullParameter(audioUri, "audioUri");
        // player is null on first use and again after any release, so this branch also rebuilds
        // the player after playback ends.
        if (this.player == null) {
            Context playerContext = this.context;
            SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(playerContext)
                    .setBandwidthMeter(this.bandwidthMeter)
                    .setLoadControl(this.loadControl)
                    .setTrackSelector(this.trackSelector)
                    .build();
            Intrinsics.checkNotNullExpressionValue(newPlayer, "Builder(context)\n        .setBandwidthMeter(bandwidthMeter)\n        .setLoadControl(loadControl)\n        .setTrackSelector(trackSelector)\n        .build()");
            // Registering this object routes player callbacks to onPlayerStateChanged and
            // onPlayerError below.
            newPlayer.addListener(this);
            this.player = newPlayer;
        }
        ProgressiveMediaSource.Factory factory = this.mediaSourceFactory;
        Objects.requireNonNull(factory);
        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        itemBuilder.setUri(audioUri);
        MediaItem mediaItem = itemBuilder.build();
        ProgressiveMediaSource mediaSource = factory.createMediaSource(mediaItem);
        Intrinsics.checkNotNullExpressionValue(mediaSource, "mediaSourceFactory.createMediaSource(audioUri)");
        SimpleExoPlayer current = this.player;
        if (current != null) {
            // setMediaSource replaces whatever was loaded before, and prepare starts loading the
            // new source.
            current.setMediaSource(mediaSource);
            current.prepare();
        }
        SimpleExoPlayer repeatPlayer = this.player;
        if (repeatPlayer != null) {
            repeatPlayer.setRepeatMode(repeatMode);
        }
        SimpleExoPlayer startPlayer = this.player;
        if (startPlayer != null) {
            // With autoStart false, the source is prepared but stays paused until setPlayWhenReady
            // is set by resume or elsewhere.
            startPlayer.setPlayWhenReady(this.autoStart);
        }
        // Each call replaces the previous collection in scope; the flow runs on the main dispatcher.
        PlaybackFlow flowBlock = new PlaybackFlow(this, null);
        Flow progressFlow = FlowKt.flow(flowBlock);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        Flow mainFlow = FlowKt.flowOn(progressFlow, Dispatchers.getMain());
        PlaybackTimeUpdater timeUpdater = new PlaybackTimeUpdater(this, null);
        Flow updatingFlow = FlowKt.onEach(mainFlow, timeUpdater);
        PlayerReadyCheck readyCheck = new PlayerReadyCheck(this, null);
        if (this.progressJob != null) {
            this.progressJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // takeWhile ends the collection the first time readyCheck returns false, and launchIn ties
        // it to scope, so onDestroy can cancel it.
        this.progressJob = FlowKt.launchIn(FlowKt.takeWhile(updatingFlow, readyCheck), this.scope);
    }

    /**
     * Stops and frees the player and clears the field, so later calls do nothing until loadUri
     * builds a new player. It also runs inside onPlayerStateChanged when playback goes idle or
     * ends. It does not cancel progressJob; that collection ends through its takeWhile check, a
     * later loadUri, or onDestroy.
     */
    public final void release() {
        SimpleExoPlayer current = this.player;
        if (current != null) {
            current.stop();
        }
        SimpleExoPlayer releasing = this.player;
        if (releasing != null) {
            releasing.release();
        }
        this.player = null;
    }

    /**
     * From here on the callbacks add no behavior; each forwards to the default of Player.Listener.
     */
    @Override
    public void onIsLoadingChanged(boolean flag) {
        Player.Listener.super.onIsLoadingChanged(flag);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // ExoPlayer states map as follows: 1 (idle) and 4 (ended) release the player and report
        // END, 2 (buffering) reports BUFFERING, and 3 (ready) reports PLAYING even while
        // playWhenReady is false. Any other value returns without telling the listener.
        PlaybackState state;
        if (playbackState != 1) {
            if (playbackState == 2) {
                state = PlaybackState.BUFFERING;
            } else if (playbackState == 3) {
                state = PlaybackState.PLAYING;
            } else if (playbackState == 4) {
                release();
                state = PlaybackState.END;
            } else {
                return;
            }
        } else {
            release();
            state = PlaybackState.END;
        }
        Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onStateChanged(state);
        }
    }

    @Override
    public void onPlayerError(com.google.android.exoplayer2.PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onError();
        }
    }

    @Override
    public void onPositionDiscontinuity(int value) {
        Player.Listener.super.onPositionDiscontinuity(value);
    }

    @Override
    public void onIsPlayingChanged(boolean flag) {
        Player.Listener.super.onIsPlayingChanged(flag);
    }

    @Override
    public void onDeviceVolumeChanged(int value, boolean flag) {
        Player.Listener.super.onDeviceVolumeChanged(value, flag);
    }

    @Override
    public void onPlaybackStateChanged(int value) {
        Player.Listener.super.onPlaybackStateChanged(value);
    }

    @Override
    public void onLoadingChanged(boolean flag) {
        Player.Listener.super.onLoadingChanged(flag);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onEvents(Player source, Player.Events events) {
        Player.Listener.super.onEvents(source, events);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        Player.Listener.super.onMediaMetadataChanged(metadata);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onCues(List list) {
        Player.Listener.super.onCues(list);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int value) {
        Player.Listener.super.onRepeatModeChanged(value);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean flag) {
        Player.Listener.super.onShuffleModeEnabledChanged(flag);
    }

    @Override
    public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo info) {
        Player.Listener.super.onDeviceInfoChanged(info);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean flag, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(flag, reason);
    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        Player.Listener.super.onVideoSizeChanged(size);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.Listener.super.onPlaybackParametersChanged(parameters);
    }

    /**
     * Receives the translated player events; it is set through the public listener field.
     */
    public interface Listener {

        void onError();

        void onStateChanged(PlaybackState playbackState);
    }

    public interface ProgressListener {
        void onProgress(long position);
    }

    /**
     * Simplified state sent to Listener; when END arrives, the player has already been released.
     */
    public enum PlaybackState {
        BUFFERING,
        PLAYING,
        END
    }
}
