/*
 * Coroutine body that sends one analytics event for a playback action on a library item. It reads
 * the elbenia from the given ElbeniaUiWrapper, picks an event name from the PlaybackAction's
 * ordinal, and hands the name and a three-entry map to the view model's AnalyticsManager. It runs
 * straight through without suspending. create and invoke build a fresh copy for each launch that
 * carries the same state, action and view model.
 */
package app.home.library;

import app.elbenia.model.Elbenia;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.tech.beatmaker.presentation.playback.PlaybackAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics.AnalyticsManager;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.library.LibraryViewModel$trackPlayingElbeniaStateChange$1", f = "LibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackElbeniaStateChangeCoroutine extends SuspendLambda implements Function2 {
    public final ElbeniaUiWrapper state;
    public final PlaybackAction action;
    public final LibraryViewModel viewModel;

    public TrackElbeniaStateChangeCoroutine(ElbeniaUiWrapper state,
                                              PlaybackAction action,
                                              LibraryViewModel viewModel,
                                              Continuation<? super TrackElbeniaStateChangeCoroutine> completion) {
        super(2, (Continuation) completion);
        this.state = state;
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a new instance with the same captured values and the new continuation,
        // so a coroutine object is not reused across launches.
        return (Continuation<Unit>)(Continuation)new TrackElbeniaStateChangeCoroutine(state, action, viewModel, (Continuation)continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TrackElbeniaStateChangeCoroutine)create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object other) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any event is built.
        kotlin.ResultKt.throwOnFailure(other);

        String str;
        ElbeniaUiWrapper state = this.state;
        Elbenia elbenia;
        // A null state, or a state without a elbenia, sends no event.
        if (state==null) {
            elbenia=null;
        } else {
            elbenia=state.elbenia;
        }
        if (elbenia==null) {
            return Unit.INSTANCE;
        } else {
            // The event name follows the enum's declaration order. Ordinal 0 gives
            // "elbenia_stop_click", 1 gives "elbenia_play_click" and 2 gives "elbenia_play_start".
            // Reordering PlaybackAction changes which event is sent, and any further constant
            // throws NoWhenBranchMatchedException.
            int ordinal = this.action.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        str = "elbenia_play_start";
                    }
                } else {
                    str = "elbenia_play_click";
                }
            } else {
                str = "elbenia_stop_click";
            }
            AnalyticsManager analyticsManager = this.viewModel.analyticsManager;
            // Every event carries the elbenia title, the genre's analytics name and the fixed
            // source "soundpacks_screen".
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>("title", elbenia.title);
            pairs[1] = new Pair<>("genre", elbenia.genre.getAnalyticsName());
            pairs[2] = new Pair<>("source", "soundpacks_screen");
            analyticsManager.trackEvent(str, kotlin.collections.MapsKt.mapOf(pairs));
            return Unit.INSTANCE;
        }

    }
}
