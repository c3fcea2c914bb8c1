/*
 * Coroutine body launched by trackPlayingStateChange that turns a PlaybackState into one of three
 * analytics events tagged with the source money_pop_up. The elbenia and state are captured at
 * launch, so the event reflects the data at the moment of the change rather than when the IO
 * dispatcher runs it. create copies both values into a fresh instance for each run, and
 * invokeSuspend sends the event without suspending.
 */
package app.download.dialog;

import app.analytics.AnalyticsManager;
import app.playback.PlaybackState;
import app.elbenia.model.Elbenia;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackPlayingStateChange extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Null when the view model held no elbenia yet. It is checked before the state is looked at.
     */
    public final Elbenia $elbenia;
    public final PlaybackState $state;
    public final DownloadElbeniaViewModel this$0;

    public TrackPlayingStateChange(Elbenia elbenia, PlaybackState playbackState, DownloadElbeniaViewModel downloadElbeniaViewModel, Continuation<? super TrackPlayingStateChange> continuation) {
        super(2, (Continuation) continuation);
        this.$elbenia = elbenia;
        this.$state = playbackState;
        this.this$0 = downloadElbeniaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackPlayingStateChange(this.$elbenia, this.$state, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackPlayingStateChange) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Elbenia elbenia = this.$elbenia;
        // State changes that arrive before a elbenia is loaded are not reported.
        if (elbenia == null) {
            return Unit.INSTANCE;
        }
        String event;
        // Ordinal 0 maps to the stop event, 1 to play click and 2 to play start. Any further
        // constant throws NoWhenBranchMatchedException, which ends this coroutine with that
        // failure and sends nothing.
        int ordinal = this.$state.ordinal();
        if (ordinal == 0) {
            event = "elbenia_stop_click";
        } else if (ordinal == 1) {
            event = "elbenia_play_click";
        } else if (ordinal == 2) {
            event = "elbenia_play_start";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        AnalyticsManager analyticsManager = this.this$0.analyticsManager;
        String title = elbenia.title;
        String analyticsName = elbenia.genre.getAnalyticsName();
        // The map carries title, genre and the fixed source, with no duration.
        analyticsManager.trackEvent(event, kotlin.collections.MapsKt.mapOf(new Pair("title", title), new Pair("genre", analyticsName), new Pair("source", "money_pop_up")));
        return Unit.INSTANCE;
    }
}
