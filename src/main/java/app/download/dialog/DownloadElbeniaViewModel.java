/*
 * Backs the download dialog for one elbenia id. The constructor creates the four LiveData holders,
 * makes itself the AudioPlayer's listener and starts the first fetch coroutine, while playElbenia
 * hands the held soundtrack url to the player. Each player state callback is mapped to a
 * PlaybackState and published on playerState, and an analytics coroutine is queued alongside it.
 * The close, load-fail and state-change reports are launched on the IO dispatcher in the view
 * model's scope. Each report reads the elbenia either from elbeniaState or from its argument and
 * sends nothing when that is null.
 */
package app.download.dialog;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import app.analytics.AnalyticsManager;
import app.domain.interactor.GetElbeniaWithSamplesInteractor;
import app.domain.interactor.ElbeniaLink;
import app.error.AppException;
import app.state.DownloadState;
import app.playback.PlaybackState;
import app.elbenia.model.Elbenia;
import app.elbenia.model.ElbeniaWithSamples;
import app.ui.BaseViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;

/**
 * View model for the elbenia download dialog. It listens to its own AudioPlayer and sends dialog
 * events to analytics; each report is skipped when no elbenia is held.
 */
public final class DownloadElbeniaViewModel extends BaseViewModel implements AudioPlayer.Listener {
    public final AnalyticsManager analyticsManager;
    public final AudioPlayer audioPlayer;
    public final ElbeniaLink fetchElbeniaUseCase;
    public final GetElbeniaWithSamplesInteractor getElbeniaUseCase;
    public final boolean isAutoPlay;
    /**
     * The only non-final field. trackDialogClose and trackLoadFail take their start time as a
     * parameter rather than reading this field.
     */
    public org.threeten.bp.LocalTime startTime;
    public final MutableLiveData<DownloadState> errorState;
    public final MutableLiveData<PlaybackState> playerState;
    public final MutableLiveData<Unit> dismissEvent;
    public final MutableLiveData<ElbeniaWithSamples> elbeniaState;
    public final int elbeniaId;

    public DownloadElbeniaViewModel(int elbeniaId, boolean isAutoPlay, AudioPlayer audioPlayer, AnalyticsManager analyticsManager, GetElbeniaWithSamplesInteractor getElbenia, ElbeniaLink fetchElbenia) {
        this.elbeniaId = elbeniaId;
        this.isAutoPlay = isAutoPlay;
        this.audioPlayer = audioPlayer;
        this.analyticsManager = analyticsManager;
        this.getElbeniaUseCase = getElbenia;
        this.fetchElbeniaUseCase = fetchElbenia;
        this.elbeniaState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.playerState = new MutableLiveData<>();
        this.dismissEvent = new MutableLiveData<>();
        // This plain field assignment on the player routes its onStateChanged and onError calls
        // here. Any later assignment by another owner of the same player would replace this
        // listener.
        audioPlayer.listener = this;
        // The fetch starts during construction, so elbeniaState can still be empty when the first
        // calls or player callbacks arrive. Every method below handles that empty case.
        BaseViewModel.launch$default(this, null, null, false, new FetchElbeniaInfoCoroutine(this, null), 7, null);
    }

    /**
     * Does nothing until a elbenia with a non-null url is held.
     */
    public final void playElbenia() {
        // The url is pulled through two null checks, first the held value and then its elbenia. A
        // partly filled state therefore behaves like an empty one.
        String str = null;
        ElbeniaWithSamples value = this.elbeniaState.getValue();
        if (value != null) {
            Elbenia elbenia = value.elbenia;
            if (elbenia != null) {
                str = elbenia.soundtrackUrl;
            }
        }
        if (str != null) {
            // This call only starts loading. The playback changes that follow come back through
            // onStateChanged, not from this call.
            AudioPlayer.loadFromUrl$default(this.audioPlayer, str, 0, 2);
        }
    }

    /**
     * Returns the launched job at once, and the event is built later on the IO dispatcher. The
     * shownAt and reason values are captured for that later run.
     */
    public final Job trackDialogClose(final org.threeten.bp.LocalTime shownAt, final String reason) {
        // Reports how long the dialog was open and why it was closed
        final class TrackDialogClose extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public TrackDialogClose(Continuation<? super TrackDialogClose> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new TrackDialogClose((Continuation) continuation);
            }

            @Override
            public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((TrackDialogClose) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Elbenia elbenia;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The elbenia is read when the coroutine runs, not when trackDialogClose is
                // called.
                ElbeniaWithSamples value = DownloadElbeniaViewModel.this.elbeniaState.getValue();
                Long duration;
                if (value == null) {
                    elbenia = null;
                } else {
                    elbenia = value.elbenia;
                }
                // Without a loaded elbenia no close event is sent, whatever the reason.
                if (elbenia == null) {
                    return Unit.INSTANCE;
                }
                org.threeten.bp.LocalTime start = shownAt;
                // No start time means the dialog is reported with a zero duration
                if (start == null) {
                    duration = new Long(0L);
                } else {
                    // Whole seconds on the wall clock. For example, shown at 23:59:50 and closed
                    // at 00:00:10 gives -86380, and adding 86400 reports 20.
                    long between = org.threeten.bp.temporal.ChronoUnit.SECONDS.between(start, org.threeten.bp.LocalTime.now());
                    // A start time later in the day than now means midnight was crossed.
                    if (between < 0) {
                        between += 24L * 60L * 60L;
                    }
                    duration = new Long(between);
                }
                Long durationSeconds = duration;
                AnalyticsManager analyticsManager = DownloadElbeniaViewModel.this.analyticsManager;
                String title = elbenia.title;
                String analyticsName = elbenia.genre.getAnalyticsName();
                analyticsManager.trackEvent("money_pop_up_finish", kotlin.collections.MapsKt.mapOf(new Pair("title", title), new Pair("genre", analyticsName), new Pair("duration", durationSeconds), new Pair("reason", reason)));
                return Unit.INSTANCE;
            }
        }
        return lib.kotlin.support.util.CoroutineUtils.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), null, new TrackDialogClose(null), 2, null);
    }

    /** Shows the given playback state in the dialog and reports it, as a player state change does. */
    public final void setPlaybackState(Elbenia elbenia, PlaybackState playbackState) {
        // The report is launched before setValue, in the same order as onStateChanged. LiveData's
        // setValue must be called on the main thread.
        trackPlayingStateChange(elbenia, playbackState);
        this.playerState.setValue(playbackState);
    }

    public final Job trackPlayingStateChange(final Elbenia elbenia, final PlaybackState playbackState) {
        return lib.kotlin.support.util.CoroutineUtils.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), null, new TrackPlayingStateChange(elbenia, playbackState, this, null), 2, null);
    }

    @Override
    public void onError() {
        // postValue is used instead of setValue, so this callback may arrive on any thread. The
        // AppException carries no detail about the player failure.
        this.errors.postValue(new AppException());
    }

    @Override
    public void onStateChanged(AudioPlayer.PlaybackState state) {
        PlaybackState playbackState2;
        MutableLiveData<PlaybackState> liveData = this.playerState;
        // Ordinal 0 becomes LOADING and 1 becomes PLAYING. Every other ordinal falls into IDLE
        // instead of failing.
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            playbackState2 = PlaybackState.LOADING;
        } else if (ordinal != 1) {
            playbackState2 = PlaybackState.IDLE;
        } else {
            playbackState2 = PlaybackState.PLAYING;
        }
        ElbeniaWithSamples value = this.elbeniaState.getValue();
        // The analytics event is queued before the new state is published. A null elbenia makes
        // the tracker send nothing.
        trackPlayingStateChange(value == null ? null : value.elbenia, playbackState2);
        liveData.setValue(playbackState2);
    }

    /**
     * A static helper that takes the view model explicitly. It launches on that view model's
     * scope, so the job ends if the scope is cancelled.
     */
    public static final Job trackLoadFail(DownloadElbeniaViewModel downloadElbeniaViewModel, org.threeten.bp.LocalTime instant) {
        CoroutineScope coroutineScope = downloadElbeniaViewModel.scope;
        return lib.kotlin.support.util.CoroutineUtils.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getIO(), null, new TrackLoadFail(instant, downloadElbeniaViewModel, null), 2, null);
    }

    /**
     * Bit 0 of i marks z as not supplied, and z then becomes false. For example, i = 1 loads with
     * z false whatever was passed, while i = 0 keeps the given z. Load failures go to a
     * PreviewErrorHandler bound to this view model.
     */
    public static Job loadElbenia$default(DownloadElbeniaViewModel downloadElbeniaViewModel, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        return BaseViewModel.launch$default(downloadElbeniaViewModel, null, new PreviewErrorHandler(downloadElbeniaViewModel), false, new LoadElbeniaCoroutine(downloadElbeniaViewModel, z, null), 5, null);
    }
}
