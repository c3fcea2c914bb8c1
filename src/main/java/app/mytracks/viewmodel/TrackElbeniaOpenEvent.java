/*
 * Coroutine body that sends the saved_pack_click analytics event for one elbenia, through the view
 * model's analytics manager. The event carries the title, the genre analytics name and the source
 * my_tracks_screen. Nothing in it suspends, so one run completes it. invoke performs the work
 * itself, while create followed by invokeSuspend is the route through the coroutine machinery. The
 * two must send identical events, so edit them together.
 */
package app.mytracks.viewmodel;

import app.elbenia.model.Elbenia;

import app.analytics.AnalyticsManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.music.MyTracksViewModel$trackElbeniaOpenEvent$1", f = "MyTracksViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackElbeniaOpenEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Elbenia $elbenia;
    public final MyTracksViewModel this$0;

    public TrackElbeniaOpenEvent(MyTracksViewModel myTracksViewModel, Elbenia elbenia, Continuation<? super TrackElbeniaOpenEvent> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = myTracksViewModel;
        this.$elbenia = elbenia;
    }

    // Each launch gets a fresh instance bound to the same view model and elbenia.
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackElbeniaOpenEvent(this.this$0, this.$elbenia, (Continuation) continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        MyTracksViewModel myTracksViewModel = this.this$0;
        Elbenia elbenia = this.$elbenia;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit cannot be a failure Result, so this check never throws here.
        kotlin.ResultKt.throwOnFailure(unit);
        AnalyticsManager analyticsManager = myTracksViewModel.analyticsManager;
        // The source is fixed to my_tracks_screen, so every event from this class is attributed to
        // that screen whatever triggered the open.
        analyticsManager.trackEvent("saved_pack_click", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("title", elbenia.title), new Pair("genre", elbenia.genre.getAnalyticsName()), new Pair("source", "my_tracks_screen")}));
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown here, so no event is sent for it.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsManager analyticsManager = this.this$0.analyticsManager;
        // The fields are read from the captured elbenia at run time. A null genre would throw
        // NullPointerException before trackEvent runs.
        analyticsManager.trackEvent("saved_pack_click", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("title", this.$elbenia.title), new Pair("genre", this.$elbenia.genre.getAnalyticsName()), new Pair("source", "my_tracks_screen")}));
        return Unit.INSTANCE;
    }
}
